/*
 * Ad listener that reacts only when an ad is closed, by calling NewHomeActivity.loadInterstitial
 * with the activity it was built with.
 */
package app.callerid.common;

import valvovex.callerid.NewHomeActivity;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards onAdClosed() to NewHomeActivity; onAdLoaded() and onAdOpened() are intentionally empty.
 */
public class HomeCallback extends AdListener {
    public final NewHomeActivity activity;
    public HomeCallback(NewHomeActivity activity){
        this.activity = activity;
    }

    /**
     * Closing an ad is the only event here that leads to any action.
     */
    @Override
    public void onAdClosed() {
        NewHomeActivity.loadInterstitial(activity);
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }
}
