/*
 * Shows the host's Facebook interstitial when run, but only if one is stored and loaded.
 */
package app.ads.interstitial;

import com.facebook.ads.InterstitialAd;

public class AdShowRunnable implements Runnable {
    public final InterstitialHost activity;

    public AdShowRunnable(InterstitialHost interstitialHost) {
        activity = interstitialHost;
    }

    @Override
    public void run() {
        InterstitialAd facebookInterstitial = activity.facebookInterstitial;
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            // An invalidated ad returns without calling continueAfterAd, so navigation does not
            // resume here.
            if(activity.facebookInterstitial.isAdInvalidated())
                return;
            activity.facebookInterstitial.show();
        }
    }
}
