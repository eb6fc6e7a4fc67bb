// Stand-in for the MoPub SDK (an ad service, not rebuilt): no ad is ever filled.
// The banner view stays empty.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    public void loadAd() {
    }

    public enum MoPubAdSize {
        HEIGHT_50, HEIGHT_250
    }
}
