// Stand-in for the Audience Network ad service's native-ad listener.
package com.facebook.ads;

/**
 * Only two callbacks; the real listener also has onAdClicked and onLoggingImpression.
 */
public interface NativeAdListener {
    void onError(NativeAd ad, AdError error);

    void onAdLoaded(NativeAd ad);
}
