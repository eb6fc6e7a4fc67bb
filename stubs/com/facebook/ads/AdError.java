// Stand-in for Audience Network (an ad service, not rebuilt): no ad is ever filled.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();
}
