// Stand-in for Audience Network (an ad service, not rebuilt): no ad is ever filled.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
