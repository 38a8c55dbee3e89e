/*
 * Robolectric tests for the history tab of MainActivity: before each test three saved tracks are
 * written to the "gpstracker" preferences, location permission is granted and the activity opens
 * on tab 1. They check each row's text, the empty state, showing a track on the map, points sent
 * by broadcast, renaming, deleting with renumbering, sharing a map image with WebServer up and
 * down, the row popup menu and the day count.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import host.MediaStoreProvider;
import host.WebServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.Activity.MainActivity;
import valvovex.callerid.Activity.MainActivityTest;
import valvovex.callerid.Device;
import valvovex.callerid.R;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences store = app.getSharedPreferences("gpstracker", 0);
    MainActivity activity;

    /**
     * Formats the moment hoursAgo hours before now in the stored yyyyMMdd_HHmmss form; e.g. 24
     * gives yesterday at the current time of day.
     */
    static String date(long hoursAgo) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis() - hoursAgo * 3600000));
    }

    @Before
    public void setUp() {
        // Track i (1 to 3) is stored under keys ending in i, with "size" holding the count; ages
        // 0, 24 and 120 hours feed the Today, YesterDay and "5 Days Ago" checks.
        long[] hoursAgo = {0, 24, 120};
        int[] distance = {500, 1500, 80};
        store.edit().putInt("size", 3).commit();
        for (int i = 1; i <= 3; i++) {
            store.edit().putString("name" + i, "walk" + i).putInt("distance" + i, distance[i - 1])
                    .putString("points" + i, "24.86,67.01:24.87,67.02:").putString("time" + i, "00:10:0" + i)
                    .putString("date" + i, date(hoursAgo[i - 1])).commit();
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Tab 1 is History, so the history list is the visible page.
        activity = MainActivityTest.open(1);
    }

    /**
     * Clicks the first row's menu button, lets the popup show, and returns the list inside the
     * latest popup window.
     */
    ListView popupItems() {
        row(0).findViewById(R.id.menuMy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Idles the main looper first so the list has laid out its rows; i is a child index, which
     * matches the data position only while the list is scrolled to the top.
     */
    View row(int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListView) activity.findViewById(R.id.mListHistory)).getChildAt(i);
    }

    String text(int row, int id) {
        return ((android.widget.TextView) row(row).findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowNameDistanceTimeAndAge() {
        assertEquals("walk1", text(0, R.id.name));
        assertEquals("500 m", text(0, R.id.distance));
        // 1500 m reads "1 Km", so kilometres are shown without a fraction.
        assertEquals("1 Km", text(1, R.id.distance));
        assertEquals("00:10:02", text(1, R.id.time));
        assertEquals("Today", text(0, R.id.days));
        assertEquals("YesterDay", text(1, R.id.days));
        assertEquals("5 Days Ago", text(2, R.id.days));
    }

    @Test
    public void emptyStoreShowsNoRecordFound() {
        // Setting size to 0 leaves the three tracks' keys in place but makes the count zero, and
        // the activity is reopened so the fragment reads it.
        store.edit().putInt("size", 0).commit();
        activity = MainActivityTest.open(1);
        // Called only to idle the main looper before reading the label.
        row(0);
        assertEquals("No Record Found", Device.text(activity, R.id.record));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record).getVisibility());
    }

    @Test
    public void showOnMapDrawsTheTrackWithStartAndEnd() {
        // Show on map switches to the map container and draws the two stored points as one
        // polyline, with a Start marker first and the pin_stop icon on the second.
        row(0).findViewById(R.id.showmap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, MainActivity.frameContainer.getVisibility());
        assertEquals(2, MapTrackerFragment.googleMap.polylines.get(0).size());
        assertEquals("Start", MapTrackerFragment.googleMap.markers.get(0).title);
        assertEquals(R.drawable.pin_stop, MapTrackerFragment.googleMap.markers.get(1).icon.resourceId);
    }

    @Test
    public void savedPointsAreDrawnOnlyWhenTheyHoldAPoint() {
        // An empty string and a lone colon hold no point, so neither adds a marker; "1.5,2.5:"
        // then yields a one-point polyline and a marker at index 1 with latitude 1.5.
        for (String points : new String[]{"", ":"}) {
            app.sendBroadcast(new Intent("points").putExtra("point", points));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(MapTrackerFragment.googleMap.markers.isEmpty());
        }
        app.sendBroadcast(new Intent("points").putExtra("point", "1.5,2.5:"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MapTrackerFragment.googleMap.polylines.get(0).size());
        assertEquals(1.5, MapTrackerFragment.googleMap.markers.get(1).position.latitude, 0);
    }

    @Test
    public void renameSavesANameRefusesAnEmptyOneAndCancelKeepsIt() {
        // Three rounds on row 0: a name is saved, an empty name is refused with a toast, and a
        // cancelled edit changes nothing, with the dialog closing each time.
        for (String name : new String[]{"Morning walk", "", "ignored"}) {
            row(0).findViewById(R.id.edit).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.mEditTextFileName)).setText(name);
            dialog.findViewById(name.equals("ignored") ? R.id.mTxtCancel : R.id.mTxtOk).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
        assertEquals("Morning walk", text(0, R.id.name));
        assertEquals("Morning walk", store.getString("name1", ""));
    }

    @Test
    public void deleteRemovesTheRowAndRenumbersTheStore() {
        // Deleting track 1 moves the later tracks down one key, e.g. name2 becomes name1, and
        // lowers size from 3 to 2.
        row(0).findViewById(R.id.delete).performClick();
        assertEquals("walk2", text(0, R.id.name));
        assertEquals(2, store.getInt("size", 0));
        assertEquals("walk2", store.getString("name1", ""));
        assertEquals("walk3", store.getString("name2", ""));
    }

    @Test
    public void shareSendsTheRouteImageOrToastsWhenOffline() throws Exception {
        // Storage permissions and the MediaStoreProvider let the share save its image, which the
        // test then finds in media.images.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider media = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        WebServer.up();
        row(0).findViewById(R.id.share).performClick();
        Device.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(media.images.get(0).length() > 0);
        // The static map request's path lists the two stored points in order, separated by bars.
        assertTrue(WebServer.requests.stream().anyMatch(request -> request.startsWith("/maps/api/staticmap")
                && request.contains("path=weight:3|color:blue|geodesic:false|24.86,67.01|24.87,67.02&")));

        // With WebServer down no image is made, so no activity starts and only a toast asking for
        // a connection appears.
        WebServer.down();
        row(0).findViewById(R.id.share).performClick();
        Device.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("Check Internet Connection!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupItemsDoWhatTheRowButtonsDo() {
        // Popup item 3 deletes like the delete button, so walk2 moves to row 0; item 1 then opens
        // a dialog, as the edit button does.
        ListView items = popupItems();
        items.performItemClick(items.getChildAt(3), 3, 3);
        assertEquals("walk2", text(0, R.id.name));
        items = popupItems();
        items.performItemClick(items.getChildAt(1), 1, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void daysAgoCountsCalendarDaysAndUnparseableIsToday() {
        // A date 24 hours back, with the underscore removed to give yyyyMMddHHmmss, counts as 1
        // day, and text that does not parse gives 0.
        assertEquals(1, HistoryFragment.daysAgo(date(24).replace("_", "")));
        assertEquals(0, HistoryFragment.daysAgo("not a date"));
    }
}
