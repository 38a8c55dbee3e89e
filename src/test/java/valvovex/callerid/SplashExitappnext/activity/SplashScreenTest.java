/*
 * Checks the first splash screen. It posts the app name and package to WebServer once and stores
 * gm as 1 in its prefs. After three seconds it shows the interstitial, starts Splash2Activity and
 * finishes itself.
 */
package valvovex.callerid.SplashExitappnext.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import host.WebServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import valvovex.callerid.Device;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void handsOverThroughTheInterstitialAndPostsTheAppInfoOnce() throws Exception {
        Device.network(true);
        WebServer.up();
        WebServer.posts.clear();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waits for the single recorded post before the stored flag is read.
        Device.until(() -> WebServer.posts.size() == 1);
        assertEquals("1", splash.prefs.getString("gm", ""));
        assertEquals("name=Caller+ID&package=valvovex.callerid", WebServer.posts.get(0));

        // Advancing the main looper three seconds fires the delayed hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, splash.interstitialAd.shows);
        assertEquals(Splash2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A new InterstitialAd replaces the one set up by the activity, and the hand-over must
        // still reach Splash2Activity.
        again.interstitialAd = new InterstitialAd(again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Splash2Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The second splash sends no post, which matches the gm flag stored by the first one.
        assertEquals(1, WebServer.posts.size());
    }
}
