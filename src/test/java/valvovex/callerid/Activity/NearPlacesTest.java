/*
 * Tests NearPlaces, whose image buttons each open a Google Maps geo search. buttons walks the view
 * tree and collects the place buttons. The first test clicks every one of them and requires 28
 * distinct queries. The other tests cover a disabled GPS leading to the location settings, and the
 * fallbacks when no app can take the Maps intent.
 */
package valvovex.callerid.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import valvovex.callerid.Device;

@RunWith(RobolectricTestRunner.class)
public class NearPlacesTest {
    /**
     * Collects ImageButtons whose resource entry name starts with "Imgbtn", searching depth first.
     * Views without an id are skipped because getResourceEntryName throws for NO_ID. A matching
     * view is not searched further.
     */
    static void buttons(View view, List<View> found) {
        if (view instanceof ImageButton && view.getId() != View.NO_ID
                && view.getResources().getResourceEntryName(view.getId()).startsWith("Imgbtn")) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void eachButtonSearchesMapsForItsOwnPlace() {
        NearPlaces activity = Robolectric.buildActivity(NearPlaces.class).setup().get();
        List<View> found = new ArrayList<>();
        buttons(activity.getWindow().getDecorView(), found);
        HashSet<String> queries = new HashSet<>();
        // Each click is followed by reading the started intent, so every intent is matched to its
        // own button.
        for (View button : found) {
            button.performClick();
            Intent search = shadowOf(activity).getNextStartedActivity();
            assertEquals("com.google.android.apps.maps", search.getPackage());
            assertTrue(search.getDataString().startsWith("geo:0,0?q="));
            queries.add(search.getDataString());
        }
        // The set keeps only distinct query strings, so 28 means at least 28 buttons, each
        // searching something different.
        assertEquals(28, queries.size());
    }

    @Test
    public void withGpsOffItOpensAskingForTheLocationSettings() {
        // GPS is turned off before the activity is created, so the check made at startup sees it
        // off.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        NearPlaces activity = Robolectric.buildActivity(NearPlaces.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Startup both makes an intent-sender request with code 132 and opens the location source
        // settings.
        ShadowActivity.IntentSenderRequest settings = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(132, settings.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutMapsItAsksToInstallIt() {
        NearPlaces activity = Robolectric.buildActivity(NearPlaces.class).setup().get();
        // Only the store URL gets a handler. With checkActivities(true), starting an unresolved
        // intent fails, so the Maps search cannot start.
        Device.handled("market://details?id=com.google.android.apps.maps");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.zooButton.performClick();
        assertEquals("Install this First", ShadowToast.getTextOfLatestToast());
        // After the toast, the activity falls back to the store page for Maps.
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutMapsOrAStoreItOnlyAsksToInstallIt() {
        NearPlaces activity = Robolectric.buildActivity(NearPlaces.class).setup().get();
        // No handler is registered here, so the toast is the only result and no activity is
        // started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.hospitalButton.performClick();
        assertEquals("Install this First", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
