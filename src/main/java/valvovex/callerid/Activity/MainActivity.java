package valvovex.callerid.Activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.tabs.MainTabListener;
import app.history.HistoryFragment;
import app.history.MapTrackerFragment;

import com.google.android.material.tabs.TabLayout;

import valvovex.callerid.R;

/**
 * The location tracker: a Map tab (MapTrackerFragment) and a History tab (HistoryFragment). It
 * opens on the tab given by the intent's "key" extra.
 */
public class MainActivity extends AppCompatActivity implements LocationListener {
    /**
     * Set on every create, so these statics point at the latest instance and its views.
     */
    public static MainActivity activity;
    // The same activity: receivers registered on one are unregistered through the other.
    public static Context context;
    public static FrameLayout frameContainer;
    public static FrameLayout frameContainer1;
    public static TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(R.layout.activity_main);
        frameContainer = findViewById(R.id.frameContainer);
        frameContainer1 = findViewById(R.id.frameContainer1);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Map"));
        tabLayout.addTab(tabLayout.newTab().setText("History"));
        // On recreation the fragment manager restores both pages itself. Adding them again would
        // stack a second pair.
        if (savedInstanceState == null) {
            // commitNow, so both pages exist before the tab select below and before
            // onLocationChanged looks up the map page.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameContainer, new MapTrackerFragment())
                    .add(R.id.frameContainer1, new HistoryFragment())
                    .commitNow();
        }
        // Added before the select below, so the selection taken from the extra reaches it.
        tabLayout.addOnTabSelectedListener(new MainTabListener(this));
        // An absent "key" gives 0, the Map tab. 1 is History.
        tabLayout.getTabAt(getIntent().getIntExtra("key", 0)).select();
    }

    /**
     * Hands each fix to the map page.
     */
    @Override
    public void onLocationChanged(Location location) {
        ((MapTrackerFragment) getSupportFragmentManager().findFragmentById(R.id.frameContainer)).onLocationChanged(location);
    }

    /**
     * 0 shows the map page, 1 the history page.
     */
    public static void showTab(MainActivity activity, int position) {
        // Position 0 or 1 shows exactly one container. Any other value hides both.
        frameContainer.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        frameContainer1.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
