// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Wraps the listener of a loaded native ad.
package app.ads.component;

import com.google.android.gms.ads.nativead.NativeAd;

public class e70 {

    public final NativeAd.OnNativeAdLoadedListener a;

    public e70(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
