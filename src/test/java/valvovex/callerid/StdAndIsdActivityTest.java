/*
 * Checks StdAndIsdActivity's menu and HomeActivity's buttons by clicking each one and resolving
 * the started intent's component to a class. opened and classOf are static so NewHomeActivityTest
 * can reuse them. The history button depends on GPS: with the provider on it starts MainActivity
 * with key 1, and with it off it goes to the location settings. The store buttons are checked
 * after Device.handled is called for each link and activity checking is turned on.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.NearPlaces;
import valvovex.callerid.Activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class StdAndIsdActivityTest {
    static Class<?> opened(android.app.Activity activity, int button) {
        activity.findViewById(button).performClick();
        // If nothing was started the intent is null, and classOf then fails on getComponent with a
        // NullPointerException.
        return classOf(shadowOf(activity).getNextStartedActivity());
    }

    static Class<?> classOf(Intent intent) {
        try {
            // An unknown class name is rethrown as an AssertionError, so it reads as a failed
            // check and callers need no throws clause.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void menuOpensEachScreenAndTheStores() {
        StdAndIsdActivity activity = Robolectric.buildActivity(StdAndIsdActivity.class).setup().get();
        assertEquals(StdActivity.class, opened(activity, R.id.std));
        assertEquals(IsdActivity.class, opened(activity, R.id.isd));
        assertEquals(SearchNumberActivity.class, opened(activity, R.id.search));
        assertEquals(NearPlaces.class, opened(activity, R.id.places));
        // GPS must be on before the history click, or the settings branch is taken instead.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        activity.findViewById(R.id.history).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("key", 0));

        String market = "market://details?id=com.example.apps.girl.voice.changer";
        Device.handled(market);
        Device.handled("https://play.google.com/store/details?id=com.example.apps.caller.mirror");
        // checkActivities(true) makes startActivity throw for intents nothing can handle, so each
        // button has to produce exactly one of the handled links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.voice).performClick();
        // Voice opens the market-scheme link, while mirror opens the web link.
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.mirror).performClick();
        assertEquals("https://play.google.com/store/details?id=com.example.apps.caller.mirror", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyWithGpsOffAsksForTheLocationSettings() {
        StdAndIsdActivity activity = Robolectric.buildActivity(StdAndIsdActivity.class).setup().get();
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        activity.findViewById(R.id.history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With GPS off, the history click both files an IntentSender request with code 132 and
        // starts the location-source settings. The null on the second read shows that only one
        // activity was started.
        ShadowActivity.IntentSenderRequest settings = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(132, settings.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // History and maps both start MainActivity.
        assertEquals(SettingsActivity.class, opened(home, R.id.setting));
        assertEquals(NearPlaces.class, opened(home, R.id.places));
        assertEquals(SearchNumberActivity.class, opened(home, R.id.searchNumber));
        assertEquals(IsdActivity.class, opened(home, R.id.isd));
        assertEquals(StdAndIsdActivity.class, opened(home, R.id.stdIsd));
        assertEquals(MainActivity.class, opened(home, R.id.history));
        assertEquals(MainActivity.class, opened(home, R.id.maps));
    }
}
