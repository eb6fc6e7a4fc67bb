// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
package com.google.android.gms.ads;

public class LoadAdError {

    public static final LoadAdError NO_FILL = new LoadAdError();
}
