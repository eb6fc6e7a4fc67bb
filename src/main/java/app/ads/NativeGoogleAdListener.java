package app.ads;

import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a loaded AdMob native ad on the main screen and shows it in the NativeAdView inside
 * ad_layout.
 */
public class NativeGoogleAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final MainActivity activity;

    public NativeGoogleAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.googleNativeAd = nativeAd;
        activity.nativeAdView = activity.findViewById(R.id.native_ad_view);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
