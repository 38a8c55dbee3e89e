package app.callerid.splash.listener;

import android.content.Intent;

import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;
import valvovex.callerid.SplashExitappnext.activity.SplashScreen;

/**
 * Runs when the splash time is up: shows the interstitial when it has loaded (AdLoadListener
 * moves on when it closes), else opens Splash2Activity.
 */
public class SplashTimerTask implements Runnable {
    public final SplashScreen activity;

    public SplashTimerTask(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check covers a timer that fires before the interstitial exists. An ad not yet
        // loaded is skipped rather than waited for.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity, Splash2Activity.class));
            activity.finish();
        }
    }
}
