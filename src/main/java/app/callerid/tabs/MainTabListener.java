package app.callerid.tabs;

import valvovex.callerid.Activity.MainActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the matching page in MainActivity when a tab is selected or reselected.
 */
public class MainTabListener implements TabLayout.d_2 {
    public final MainActivity activity;
    public MainTabListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(TabLayout.g tab) {
        // tab.d is passed as the tab index to show.
        MainActivity.showTab(activity,tab.d);
    }

    @Override
    public void b(TabLayout.g tab) {

    }

    @Override
    public void c(TabLayout.g tab) {
        // Reselecting repeats the same showTab call, so the page is shown again.
        MainActivity.showTab(activity,tab.d);
    }
}
