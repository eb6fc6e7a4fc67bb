// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Native ad options.
package com.google.android.gms.internal.ads;

public class zzblw {

    public zzblw(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                 boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
                 boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
