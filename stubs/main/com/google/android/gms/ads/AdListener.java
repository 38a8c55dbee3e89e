// Stand-in for the AdMob ad service's listener.
package com.google.android.gms.ads;

/**
 * Fewer callbacks than AdMob's AdListener, which also has onAdFailedToLoad and onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
