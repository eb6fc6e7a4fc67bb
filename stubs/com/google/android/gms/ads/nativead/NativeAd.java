// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
