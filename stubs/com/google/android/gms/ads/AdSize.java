// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
