// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
