/*
 * Drives MainActivity under Robolectric with a shadowed location manager. setUp grants location
 * permissions and enables only the GPS provider. open and controller start the activity with a
 * "key" extra that picks the starting tab, and fix pushes a GPS location and runs the main looper
 * so listeners react before the asserts. The tests cover tab switching, camera centring, recording
 * a track through LocationService into the "gpstracker" preferences, repeated service starts, a
 * timer resumed from a stored start time, and the share chooser. The views and the map are read
 * through static fields, so each assertion sees the most recently opened activity.
 */
package valvovex.callerid.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import app.history.MapTrackerFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.Device;
import valvovex.callerid.R;
import valvovex.callerid.Service.LocationService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        // Without these permissions nothing registers for updates, as the last part of the
        // repeated-start test shows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the network provider off, only GPS listeners matter, and those are the only
        // listeners the tests inspect.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    public static MainActivity open(int key) {
        return controller(key).get();
    }

    static ActivityController<MainActivity> controller(int key) {
        // setup() runs create, start and resume, so the returned activity is on screen with its
        // fragments attached.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("key", key)).setup();
    }

    /**
     * Counts fixes so each new one gets a later timestamp.
     */
    int fixes;

    void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Each fix is one second later in both wall time and elapsed time: the third fix is
        // stamped now + 3000 ms with 3,000,000,000 ns elapsed, so no two fixes share a time.
        location.setTime(System.currentTimeMillis() + 1000 * ++fixes);
        location.setElapsedRealtimeNanos(1_000_000_000L * fixes);
        shadowOf(locationManager).simulateLocation(location);
        // Runs the callbacks the simulated location queued, so their effects are visible to the
        // next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheTabAskedForAndTabsSwitchPages() {
        // Key 0 shows frameContainer and key 1 shows frameContainer1; selecting tab 0 switches
        // back.
        open(0);
        assertEquals(View.VISIBLE, MainActivity.frameContainer.getVisibility());
        assertEquals(View.GONE, MainActivity.frameContainer1.getVisibility());
        open(1);
        assertEquals(View.GONE, MainActivity.frameContainer.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.frameContainer1.getVisibility());
        MainActivity.tabLayout.getTabAt(0).select();
        assertEquals(View.VISIBLE, MainActivity.frameContainer.getVisibility());
        assertEquals(View.GONE, MainActivity.frameContainer1.getVisibility());
    }

    @Test
    public void mapCentresOnTheLastFixAndWithoutDataTheActivityFeedsItFixes() {
        Location last = new Location(LocationManager.GPS_PROVIDER);
        last.setLatitude(24.86);
        last.setLongitude(67.01);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
        // The network is reported as down before the activity is built.
        Device.network(false);
        ActivityController<MainActivity> controller = controller(0);
        MainActivity activity = controller.get();
        // The first centring uses the last known fix at zoom 18 and shows no toast, and the
        // activity itself is registered as a GPS listener.
        assertEquals(24.86, MapTrackerFragment.googleMap.camera.target.latitude, 0);
        assertEquals(18f, MapTrackerFragment.googleMap.camera.zoom, 0);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).contains(activity));

        // Once LocationService is reported as running, a new fix moves the camera to 25.5 at zoom
        // 15 instead of the 18 used for the first centring.
        ActivityManager.RunningServiceInfo recording = new ActivityManager.RunningServiceInfo();
        recording.service = new ComponentName(app, LocationService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(recording));
        last.setLatitude(25.5);
        activity.onLocationChanged(last);
        assertEquals(25.5, MapTrackerFragment.googleMap.camera.target.latitude, 0);
        assertEquals(15f, MapTrackerFragment.googleMap.camera.zoom, 0);

        // leaving the tracker stops the fixes it asked for
        controller.destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void recordsATrackAndSavesItToHistory() {
        MainActivity activity = open(0);
        MapTrackerFragment map = (MapTrackerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        // Robolectric only records the start request, so the test builds the service itself from
        // the recorded intent.
        map.start.performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();

        // 0.0005 degrees of latitude is about 55 m. The move to 24.87 brings the total to about
        // 1112 m, shown as "1Km" and checked later within 5 m.
        fix(24.8600, 67.01);
        fix(24.8605, 67.01);
        assertEquals("55m", map.txtDistance.getText().toString());
        fix(24.8700, 67.01);
        assertEquals("1Km", map.txtDistance.getText().toString());
        // The latest polyline holds one point for each of the three fixes.
        assertEquals(3, MapTrackerFragment.googleMap.polylines.get(MapTrackerFragment.googleMap.polylines.size() - 1).size());
        // Advancing the looper clock by three seconds lets the timer tick to 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", map.txtDuration.getText().toString());
        // The recording notification has id 12; its text is the city the test expects for these
        // coordinates.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(12);
        assertEquals("Start Recording Location", shadowOf(notification).getContentTitle());
        assertEquals("Karachi", shadowOf(notification).getContentText());

        // The stop click is only recorded, and the test built the service itself, so it calls
        // onDestroy itself before reading the store.
        map.stop.performClick();
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.onDestroy();
        SharedPreferences store = app.getSharedPreferences("gpstracker", 0);
        // Records are numbered from 1 and "size" counts them. Each point is stored as "lat,lng:",
        // and "rec" is cleared once recording stops.
        assertEquals(1, store.getInt("size", 0));
        assertEquals(1112, store.getInt("distance1", 0), 5);
        assertEquals("24.86,67.01:24.8605,67.01:24.87,67.01:", store.getString("points1", ""));
        assertEquals("00:00:03", store.getString("time1", ""));
        assertFalse(store.getBoolean("rec", true));
        // The history tab lists the one saved record after its work runs on the looper.
        MainActivity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((android.widget.ListView) activity.findViewById(R.id.mListHistory)).getAdapter().getCount());

        // a second recording with no fix starts from an empty track
        map.start.performClick();
        // With no fix, the distance stays "0m" and record 2 is saved with distance 0 and no
        // points.
        assertEquals("0m", map.txtDistance.getText().toString());
        map.stop.performClick();
        assertEquals(0, store.getInt("distance2", -1));
        assertEquals("", store.getString("points2", null));
    }

    @Test
    public void aRecorderStartedTwiceListensOnceAndWithoutPermissionNotAtAll() {
        open(0);
        // Starting the same service twice still gives one point per fix, so it listens only once.
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).startCommand(0, 2).get();
        fix(24.86, 67.01);
        assertEquals(1, service.points.size());
        // Once permissions are denied, a newly started recorder registers nothing, so exactly one
        // LocationUpdateListener remains.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        int recorders = 0;
        for (Object listener : shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER)) {
            recorders += listener instanceof LocationService.LocationUpdateListener ? 1 : 0;
        }
        assertEquals(1, recorders);
    }

    @Test
    public void reopenedWhileRecordingRunsTheTimerOn() {
        // The code compares times of day, so the test runs where it is about noon now.
        TimeZone zone = TimeZone.getDefault();
        // The offset puts local time near noon: at 03 UTC it is +9 hours, so the local hour is 12.
        // The finally block restores the default so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        try {
            reopenWhileRecording();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    void reopenWhileRecording() {
        // The stored start time is 65 seconds ago in a 12-hour format. With "rec" set, the screen
        // opens on the stop button and a timer of about 00:01:05.
        String started = new SimpleDateFormat("hh:mm:ss aa").format(new Date(System.currentTimeMillis() - 65000));
        app.getSharedPreferences("gpstracker", 0).edit().putBoolean("rec", true).putString("startrectime", started).commit();
        MainActivity activity = open(0);
        MapTrackerFragment map = (MapTrackerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        assertEquals(View.GONE, map.start.getVisibility());
        assertEquals(View.VISIBLE, map.stop.getVisibility());
        // A short idle lets the timer post its first update; the check allows any seconds digit
        // from 00:01:00 to 00:01:09.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(Device.text(activity, R.id.mTimeTotal).startsWith("00:01:0"));
    }

    @Test
    public void shareAppOpensAChooserWithTheAppText() {
        MainActivity activity = open(0);
        activity.findViewById(R.id.mShareApp).performClick();
        // The share button starts a chooser that wraps the send intent carrying the app text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download this Application"));
    }
}
