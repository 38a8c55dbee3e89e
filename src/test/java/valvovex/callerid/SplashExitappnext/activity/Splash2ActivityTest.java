/*
 * Runs Splash2Activity against WebServer, whose request and post logs the tests read and which can
 * be taken down or given an empty catalog. The tests cover the more-apps grid and its cached
 * catalog, when the catalog is fetched, the start and album permission flows, and back handling
 * both online and offline. setUp turns the network on, brings the server up and clears the request
 * log, so each test counts only its own requests. loaded builds the activity and returns only once
 * the grid has an adapter, and several tests reuse it.
 */
package valvovex.callerid.SplashExitappnext.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.callerid.common.DeveloperLinks;
import app.callerid.splash.adapter.MoreAppsAdapter;
import app.callerid.splash.data.PrefsManager;

import host.MediaStoreProvider;
import host.WebServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.Device;
import valvovex.callerid.NewHomeActivity;
import valvovex.callerid.R;

@RunWith(RobolectricTestRunner.class)
public class Splash2ActivityTest {
    /**
     * The application context, used for the preferences and the package manager shadow.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Device.network(true);
        WebServer.up();
        WebServer.requests.clear();
    }

    public static Splash2Activity loaded() throws InterruptedException {
        Splash2Activity activity = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        // The grid gets its adapter asynchronously. Callers rely on it being set by the time
        // loaded returns.
        Device.until(() -> activity.gridView.getAdapter() != null);
        return activity;
    }

    @Test
    public void gridShowsTheCatalogsAppsAndCachesThem() throws Exception {
        Splash2Activity activity = loaded();
        MoreAppsAdapter apps = (MoreAppsAdapter) activity.gridView.getAdapter();
        // Icons arrive one at a time. Waiting until none is null makes the image-request checks
        // below deterministic.
        Device.until(() -> java.util.Arrays.stream(apps.icons).allMatch(java.util.Objects::nonNull));
        // The served catalog has four apps, the same count the exit screen's grid shows later.
        assertEquals(4, apps.getCount());
        assertTrue(WebServer.requests.contains("/images/compass.png"));
        assertEquals("Voice Changer", ((TextView) apps.getView(0, null, activity.gridView).findViewById(R.id.appName)).getText().toString());
        assertNotNull(apps.icons[0]);
        assertTrue(WebServer.requests.contains("/images/voice.png"));
        // Clicking position 1 opens the store page of the second catalog entry.
        activity.gridView.performItemClick(null, 1, 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.apps.caller.mirror", shadowOf(activity).getNextStartedActivity().getDataString());

        PrefsManager prefs = PrefsManager.getInstance(app);
        // The fetched catalog JSON is kept in prefs under splash1_json.
        assertTrue(prefs.getString("splash1_json").contains("Selfie Mirror"));
        WebServer.requests.clear();
        // A second load right after the first uses the cached catalog and sends no catalog
        // request.
        loaded();
        assertFalse(WebServer.requests.contains("/splash_15/1374"));
        // Backdating the stored fetch time by six hours (6 × 3,600,000 ms) makes the next load
        // request the catalog again.
        prefs.putString("time_of_get_app_splash", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 6 * 3600000)));
        loaded();
        assertTrue(WebServer.requests.contains("/splash_15/1374"));
    }

    @Test
    public void anEmptyCatalogAnswerIsFetchedOnce() throws Exception {
        // An empty catalog body must not cause a retry. The field is reset to null in finally so
        // later tests get the normal catalog.
        WebServer.catalog = "";
        try {
            Robolectric.buildActivity(Splash2Activity.class).setup();
            Device.until(() -> WebServer.requests.contains("/splash_15/1374"));
            // The sleep and the looper idle give any retry time to run before the test counts
            // exactly one catalog request.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, java.util.Collections.frequency(WebServer.requests, "/splash_15/1374"));
        } finally {
            WebServer.catalog = null;
        }
    }

    @Test
    public void unreachableCatalogLeavesTheGridEmptyAndTheBannerShows() throws Exception {
        // With the server down, the grid gets no adapter, the banner shows and the native ad
        // container is hidden.
        WebServer.down();
        Splash2Activity activity = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.gridView.getAdapter());
        assertEquals(View.VISIBLE, activity.bannerlayout.getVisibility());
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());
    }

    @Test
    public void startAsksForPermissionsAndOpensHomeOnceStorageIsGranted() throws Exception {
        Splash2Activity activity = loaded();
        // Start asks for eight permissions in one request under code 2000, among them reading the
        // call log.
        activity.findViewById(R.id.llstart).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2000, request.requestCode);
        assertEquals(8, request.requestedPermissions.length);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_CALL_LOG));

        // With all eight denied and no rationale to show, the settings toast appears.
        int[] refused = new int[8];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(2000, request.requestedPermissions, refused);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // Once the storage permission reports a rationale, the same denial opens a dialog instead.
        // Its positive button asks again, which shows up as a new last request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(2000, request.requestedPermissions, refused);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission required for this app", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(request != shadowOf(activity).getLastRequestedPermission());

        // new int[8] is all zeros, which is PERMISSION_GRANTED for all eight. That opens
        // NewHomeActivity and shows the interstitial once.
        activity.onRequestPermissionsResult(2000, request.requestedPermissions, new int[8]);
        assertEquals(NewHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, activity.interstitialAd.shows);
    }

    @Test
    public void albumSharesTheBannerOnceStorageIsGranted() throws Exception {
        // Registering the provider under MediaStore.AUTHORITY routes the activity's image insert
        // to it. full is flipped later to reach both share outcomes.
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        media.full = true;
        Splash2Activity activity = loaded();
        activity.findViewById(R.id.album).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(4, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // with a media store that takes no image, the text alone is shared
        activity.onRequestPermissionsResult(4, request.requestedPermissions, new int[1]);
        // The started intent is a chooser, so the actual share is read from its EXTRA_INTENT.
        Intent text = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("Caller ID"));
        assertNull(text.getParcelableExtra(Intent.EXTRA_STREAM));

        // With room in the store, one image is inserted and its uri is attached as the stream of
        // an ACTION_SEND.
        media.full = false;
        activity.onRequestPermissionsResult(4, request.requestedPermissions, new int[1]);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, media.images.size());
    }

    @Test
    public void backOnlineOpensTheExitScreen() throws Exception {
        // Online, back finishes the splash and starts BackActvity. That screen shows the same four
        // apps, and its three buttons open the developer page, return to the splash, or kill the
        // process.
        Splash2Activity activity = loaded();
        activity.onBackPressed();
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        BackActvity back = Robolectric.buildActivity(BackActvity.class, exit).setup().get();
        assertEquals(4, ((GridView) back.findViewById(R.id.gvBackApps)).getAdapter().getCount());
        back.findViewById(R.id.btnDeveloper).performClick();
        assertEquals(DeveloperLinks.developerUrl, shadowOf(back).getNextStartedActivity().getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps", DeveloperLinks.developerUrl);
        back.findViewById(R.id.btnStay).performClick();
        assertEquals(Splash2Activity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        back.findViewById(R.id.btnExit).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backOfflineNeedsASecondPressWithinTwoSeconds() {
        // Built without loaded because this path needs no catalog. The network is switched off
        // only after setup.
        Splash2Activity activity = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        Device.network(false);
        // A press arms the exit and the arm lapses after two seconds. So the press after the wait
        // only arms it again, and only the press right after that finishes and kills the process.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
