/*
 * Clicks each NewHomeActivity button in turn and checks the class it starts along with the
 * interstitial ad's show and load counters. It then checks that back starts the splash. Clicking
 * and resolving the started class both go through StdAndIsdActivityTest.opened.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.NearPlaces;
import valvovex.callerid.Activity.SettingsActivity;
import valvovex.callerid.CallBlock.CallBlockActivity;
import valvovex.callerid.Deviseinformation.DeviceInformation;
import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;

@RunWith(RobolectricTestRunner.class)
public class NewHomeActivityTest {
    @Test
    public void eachButtonOpensItsScreenThenOffersTheAdAndBackOpensTheSplash() {
        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class).setup().get();
        // buttons and screens are parallel arrays, so entry i of one must match entry i of the
        // other.
        int[] buttons = {R.id.setting1, R.id.searchno, R.id.isdstd, R.id.trackloc, R.id.nearby, R.id.simdivice, R.id.callblock};
        Class<?>[] screens = {SettingsActivity.class, SearchNumberActivity.class, StdAndIsdActivity.class, MainActivity.class,
                NearPlaces.class, DeviceInformation.class, CallBlockActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Queued main-thread work is run before each click, so whatever the previous click
            // posted is done before the counters are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i], StdAndIsdActivityTest.opened(home, buttons[i]));
            // After click i, counting from zero, shows is i+1 and loads is i+2. That is one load
            // before any click plus a new load after every show; after the third button, for
            // example, it is 3 shows and 4 loads.
            assertEquals(i + 1, home.interstitialAd.shows);
            assertEquals(i + 2, home.interstitialAd.loads);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Splash2Activity.class, StdAndIsdActivityTest.opened(home, R.id.back));
        // Shows stays at 7, the count after the seven buttons, so back starts the splash without
        // another show.
        assertEquals(7, home.interstitialAd.shows);
    }
}
