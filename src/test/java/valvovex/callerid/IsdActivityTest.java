/*
 * Drives the ISD screen under Robolectric. A country is either picked from the filtered
 * suggestions or typed in full, then the search button is clicked. The checks read the shown code,
 * the country name and the first map marker. The static pick helper is shared with
 * StdActivityTest, which uses it on its city field.
 */
package valvovex.callerid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IsdActivityTest {
    /** Types the text and picks the first suggestion from the filtered list, as a user would. */
    static void pick(AutoCompleteTextView field, String typed) throws InterruptedException {
        field.setText(typed);
        ListAdapter suggestions = field.getAdapter();
        // Filtering runs after setText returns, so both conditions are needed. Without the prefix
        // check, item 0 could still be an entry from before the filter ran.
        Device.until(() -> suggestions.getCount() > 0 && suggestions.getItem(0).toString().startsWith(typed));
        // The throwaway ListView holds the same adapter and serves as the parent view handed to
        // the click listener.
        ListView list = new ListView(field.getContext());
        list.setAdapter(suggestions);
        // The false argument sets the text without starting another filter pass. The click on
        // position 0 then follows, in the order a real dropdown pick uses.
        field.setText(suggestions.getItem(0).toString(), false);
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
    }

    @Test
    public void pickedCountryShowsItsCodeAndMapMark() throws Exception {
        IsdActivity activity = Robolectric.buildActivity(IsdActivity.class).setup().get();
        pick(activity.autoCompleteText, "Pak");
        activity.findViewById(R.id.search).performClick();

        assertEquals(View.VISIBLE, activity.isdCodeLayout.getVisibility());
        assertEquals("+92", activity.codeText.getText().toString());
        assertEquals("Pakistan", activity.conNameText.getText().toString());
        assertEquals(30.38, activity.map.markers.get(0).position.latitude, 0.01);
    }

    @Test
    public void aTypedCountryIsSearchedWithoutAPickOrAMap() {
        IsdActivity activity = Robolectric.buildActivity(IsdActivity.class).setup().get();
        // Clearing the map covers the case of a map that never became ready. Nothing is picked, so
        // the code has to come from the typed name alone.
        activity.map = null;
        activity.autoCompleteText.setText("India");
        activity.findViewById(R.id.search).performClick();
        assertEquals("+91", activity.codeText.getText().toString());
    }

    @Test
    public void emptySearchAsksForAName() {
        IsdActivity activity = Robolectric.buildActivity(IsdActivity.class).setup().get();
        activity.findViewById(R.id.search).performClick();
        // An empty field gives the toast and adds no marker.
        assertEquals("Please Enter a name", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.map.markers.isEmpty());
    }
}
