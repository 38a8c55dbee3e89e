/*
 * Drives StdActivity. Picking a country in the spinner loads its city names, a city is then picked
 * with IsdActivityTest.pick, and search shows the city name, its dial code and a map marker.
 * country() idles the main looper after setSelection, so the selection listener has run before the
 * cities are read.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StdActivityTest {
    StdActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(StdActivity.class).setup().get();
    }

    void country(int position) {
        activity.countrySpinner.setSelection(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachCountryLoadsItsCitiesAndAPickedCityShowsItsCode() throws Exception {
        String[] first = {"Delhi", "Karachi", "New York", "London"};
        // Going from position 3 down to 0 makes every step a change away from the starting
        // position 0, so each step fires the listener.
        for (int i = 3; i >= 0; i--) {
            country(i);
            assertEquals(first[i], activity.cityNames.get(0));
        }
        country(1);
        IsdActivityTest.pick(activity.cityInput, "Laho");
        activity.findViewById(R.id.search).performClick();
        assertEquals("Lahore", activity.countryNameView.getText().toString());
        assertEquals("042", activity.codeView.getText().toString());
        assertEquals(31.52, activity.map.markers.get(0).position.latitude, 0.01);
    }

    @Test
    public void searchNeedsAPickedCityOfTheCountryShown() throws Exception {
        activity.findViewById(R.id.search).performClick();
        assertEquals("Please select a city name", ShadowToast.getTextOfLatestToast());
        // A city picked under country 1 stops counting after the switch to country 3. Typing a
        // name without picking it is not enough either, so the toast repeats and no marker is
        // added.
        country(1);
        IsdActivityTest.pick(activity.cityInput, "Laho");
        country(3);
        activity.cityInput.setText("London");
        activity.findViewById(R.id.search).performClick();
        assertEquals("Please select a city name", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.map.markers.isEmpty());
    }

    @Test
    public void aCitySearchedBeforeTheMapIsReadyShowsItsCode() throws Exception {
        // With no map, search must still show the code.
        activity.map = null;
        country(1);
        IsdActivityTest.pick(activity.cityInput, "Laho");
        activity.findViewById(R.id.search).performClick();
        assertEquals("042", activity.codeView.getText().toString());
    }
}
