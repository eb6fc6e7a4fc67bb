// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Its class name keys a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
