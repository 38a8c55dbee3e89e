/*
 * Ad listener that calls Splash2Activity.loadInterstitial with the held activity each time an
 * interstitial closes, so another ad can load for the next show.
 */
package app.callerid.splash.listener;

import com.google.android.gms.ads.AdListener;

import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;

/**
 * Loads the next interstitial when the shown one closes.
 */
public class InterstitialListener extends AdListener {
    public final Splash2Activity activity;

    public InterstitialListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Splash2Activity.loadInterstitial(activity);
    }
}
