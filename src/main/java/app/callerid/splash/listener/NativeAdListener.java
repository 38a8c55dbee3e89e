/*
 * Native-ad listener for Splash2Activity: on a load error it hides the activity's native ad
 * container and makes its banner layout visible in its place, while a successful load changes
 * nothing here.
 */
package app.callerid.splash.listener;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

import valvovex.callerid.SplashExitappnext.activity.Splash2Activity;

/**
 * When the native ad can't load, the banner layout shows in its place.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final Splash2Activity activity;

    public NativeAdListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(NativeAd ad, AdError error) {
        activity.nativeAdContainer.setVisibility(View.GONE);
        activity.bannerlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
    }
}
