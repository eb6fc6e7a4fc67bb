package app.ads;

import com.dalredex.allvideodownloader.ExitActivity;
import com.dalredex.allvideodownloader.R;

/**
 * Keeps a loaded AdMob native ad on the exit screen and shows it in the NativeAdView inside
 * ad_layout.
 */
public class GoogleNativeAdListener implements g.d.b.a.a.a0.b.c {

    public final ExitActivity activity;

    public GoogleNativeAdListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void a(g.d.b.a.a.a0.b nativeAd) {
        activity.adOptions = nativeAd;
        activity.nativeAdView = activity.findViewById(R.id.native_ad_view);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
