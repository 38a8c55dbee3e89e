/*
 * Ad listener for the splash screen's interstitial: when the ad is closed it starts
 * Splash2Activity and finishes the splash activity, so back no longer returns to the splash.
 */
package app.callerid.splash.listener;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;
import valvovex.callerid.SplashExitappnext.activity.SplashScreen;

/**
 * Opens Splash2Activity once the splash screen's interstitial closes.
 */
public class AdLoadListener extends AdListener {
    public final SplashScreen activity;

    public AdLoadListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, Splash2Activity.class));
        activity.finish();
    }
}
