package app.ads;

import com.dalredex.allvideodownloader.ExitActivity;
import com.dalredex.allvideodownloader.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded AdMob native ad on the exit screen and shows it in the NativeAdView inside
 * ad_layout.
 */
public class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final ExitActivity activity;

    public GoogleNativeAdListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.googleNativeAd = nativeAd;
        activity.nativeAdView = activity.findViewById(R.id.native_ad_view);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
