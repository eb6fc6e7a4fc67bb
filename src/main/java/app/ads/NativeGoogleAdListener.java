package app.ads;

import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;

/**
 * Keeps a loaded AdMob native ad on the main screen and shows it in the NativeAdView inside
 * ad_layout.
 */
public class NativeGoogleAdListener implements g.d.b.a.a.a0.b.c {

    public final MainActivity activity;

    public NativeGoogleAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(g.d.b.a.a.a0.b nativeAd) {
        activity.googleAdCallback = nativeAd;
        activity.nativeAdView = activity.findViewById(R.id.native_ad_view);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
