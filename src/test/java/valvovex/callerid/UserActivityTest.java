/*
 * Builds UserActivity from the extras a search or call produces. The checks cover the contact name
 * and photo, a map marker placed from the location text, the dial button, and the inout toggle
 * that hides and shows two layouts. CallState.type is set before each build: 12 in the first test
 * and 10 in the second.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.callerid.state.CallState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @Test
    public void showsTheContactMarksThePlaceDialsAndExpands() {
        // The contact's number equals the phone extra, so the name and photo come from this
        // contact.
        Device.contacts("Ali", "+92 300 1234567", "android.resource://valvovex.callerid/drawable/in");
        CallState.type = 12;
        // locationn carries the place and the network joined by a plus. The marker lands at
        // Karachi's latitude, about 24.86, so the place part is what gets located.
        UserActivity user = Robolectric.buildActivity(UserActivity.class, new Intent()
                .putExtra("phone", "+92 300 1234567").putExtra("concode", "92")
                .putExtra("onlyNumber", "923001234567").putExtra("locationn", "Karachi+Jazz")).setup().get();

        assertEquals("Ali", Device.text(user, R.id.username));
        assertNotNull(((ImageView) user.findViewById(R.id.pic)).getDrawable());
        assertEquals("User Loaction", user.map.markers.get(0).title);
        assertEquals(24.86, user.map.markers.get(0).position.latitude, 0.01);

        user.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(user).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dial uses the phone extra unchanged, spaces included. ACTION_DIAL only opens the dialer,
        // so it needs no call permission.
        assertEquals("tel:+92 300 1234567", dial.getData().toString());

        // inout toggles: the first click hides both layouts and the second brings them back.
        user.findViewById(R.id.inout).performClick();
        assertEquals(View.GONE, user.findViewById(R.id.toplay).getVisibility());
        assertEquals(View.GONE, user.findViewById(R.id.midlelay).getVisibility());
        user.findViewById(R.id.inout).performClick();
        assertEquals(View.VISIBLE, user.findViewById(R.id.toplay).getVisibility());
        assertEquals(View.VISIBLE, user.findViewById(R.id.midlelay).getVisibility());
    }

    @Test
    public void aPlaceTheGeocoderDoesNotKnowLeavesTheMapBare() {
        CallState.type = 10;
        // With no extras at all, no place is found and no marker is added.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertTrue(user.map.markers.isEmpty());
    }
}
