/*
 * Exercises SearchNumberActivity. A region is set on the country picker and a number in the field,
 * search is clicked, and the started intent is handed to a UserActivity whose phone, location and
 * network text views are read back. Device.contacts runs before each build, and Device.network
 * toggles the connection so the offline branch can be reached. The last tests call the lookup
 * helpers directly and check StdActivity's back handling.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchNumberActivityTest {
    SearchNumberActivity activity;

    @Before
    public void setUp() {
        Device.contacts();
        activity = Robolectric.buildActivity(SearchNumberActivity.class).setup().get();
    }

    Intent search(String region, String number) {
        activity.countryPicker.setCountryForNameCode(region);
        activity.numberField.setText(number);
        activity.findViewById(R.id.search).performClick();
        // Returns null when the click started nothing, which is how the refused searches are
        // detected.
        return shadowOf(activity).getNextStartedActivity();
    }

    String[] shown(String region, String number) {
        // The three strings are in fixed order: phone number, location, then network.
        UserActivity user = Robolectric.buildActivity(UserActivity.class, search(region, number)).setup().get();
        return new String[]{Device.text(user, R.id.phonenumber), Device.text(user, R.id.location), Device.text(user, R.id.mobNet)};
    }

    @Test
    public void searchOpensTheCallerDetailsOfEachCountry() {
        Device.network(true);
        String[] pk = shown("PK", "3001234567");
        assertEquals(activity.countryPicker.getFormattedFullNumber(), pk[0]);
        assertEquals("Karachi", pk[1]);
        assertEquals("Jazz", pk[2]);
        String[] in = shown("IN", "9810123456");
        assertEquals("Delhi", in[1]);
        assertEquals("Airtel", in[2]);
        // A number outside the known prefixes gives Unknown for both location and network.
        String[] unknown = shown("IN", "9999012345");
        assertEquals("Unknown", unknown[1]);
        assertEquals("Unknown", unknown[2]);
        String[] us = shown("US", "2124567890");
        assertEquals("New York", us[1]);
        // The US network text is the spaced form Un Known, unlike the Indian Unknown.
        assertEquals("Un Known", us[2]);
        String[] uk = shown("GB", "7400123456");
        assertEquals("London", uk[1]);
        assertEquals("Tesco Mobile", uk[2]);
        assertEquals("United Arab Emirates", shown("AE", "501234567")[1]);
    }

    @Test
    public void invalidNumberOrNoNetworkOpensNothing() {
        // Even a valid number is refused while offline. Only once online does the two-digit number
        // reach the validity check and its own toast.
        Device.network(false);
        assertNull(search("PK", "3001234567"));
        assertEquals("Check your Internet connection.", ShadowToast.getTextOfLatestToast());
        Device.network(true);
        assertNull(search("PK", "12"));
        assertEquals("Invalid Mobile Number.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carrierAndNetworkLookupRules() {
        // Each helper has its own fallback: a too-short Pakistani number, an unlisted prefix, and
        // a short Indian number that gives both parts as Unknown joined by a plus. Unparsable
        // input gives an empty string.
        assertEquals("Carrier unavailable.", activity.getPakistanCarrier("30"));
        assertEquals("Carrier Unknown", activity.getPakistanCarrier("3991234567"));
        assertEquals("Unknown+Unknown", activity.getIndianNetwork("9810"));
        assertEquals("", activity.describeNumber("not a number"));
    }

    @Test
    public void backClosesTheScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        StdActivity std = Robolectric.buildActivity(StdActivity.class).setup().get();
        std.onBackPressed();
        assertTrue(std.isFinishing());
    }
}
