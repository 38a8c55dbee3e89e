/*
 * Checks how ExpandableGridView measures with and without expansion. The grid holds 20 items in 2
 * columns and is measured at an exact width of 400 with a height of at most 100.
 */
package valvovex.callerid.SplashExitappnext.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableGridViewTest {
    ExpandableGridView grid(boolean expanded) {
        ExpandableGridView grid = new ExpandableGridView(RuntimeEnvironment.getApplication());
        // 20 items over 2 columns make 10 rows, the figure the expanded assertion relies on.
        String[] items = new String[20];
        java.util.Arrays.fill(items, "app");
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, items));
        grid.setNumColumns(2);
        grid.setLayoutParams(new ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        grid.setExpanded(expanded);
        // AT_MOST 100 is the bound an unexpanded grid keeps to. The expanded grid is expected to
        // grow past it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        return grid;
    }

    @Test
    public void expandedMeasuresAllRowsAndKeepsTheHeight() {
        ExpandableGridView expanded = grid(true);
        View row = expanded.getAdapter().getView(0, null, expanded);
        // The row is measured at width 200, half of the 400 grid width split over two columns, to
        // get the height of a single row.
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // The expanded height must reach at least 10 row heights, and that measured height is
        // written back into the layout params.
        assertTrue(expanded.getMeasuredHeight() >= 10 * row.getMeasuredHeight());
        assertEquals(expanded.getMeasuredHeight(), expanded.getLayoutParams().height);
    }

    @Test
    public void notExpandedMeasuresAsAGridView() {
        ExpandableGridView plain = grid(false);
        // Without expansion the grid takes the 100 limit, and its WRAP_CONTENT params stay
        // unchanged.
        assertEquals(100, plain.getMeasuredHeight());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, plain.getLayoutParams().height);
    }
}
