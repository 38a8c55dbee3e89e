/*
 * Tab listener that sends both selection and reselection to MainActivity.showTab with the tab's
 * position, so tapping the current tab runs showTab again; unselecting does nothing.
 */
package app.callerid.tabs;

import valvovex.callerid.Activity.MainActivity;

import com.google.android.material.tabs.TabLayout;

public class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;
    public MainTabListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position is passed as the index to show.
        MainActivity.showTab(activity,tab.getPosition());
    }

    /**
     * Nothing is needed here, since the newly selected tab triggers showTab itself.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Same call as onTabSelected, for a tab already shown.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        MainActivity.showTab(activity,tab.getPosition());
    }
}
