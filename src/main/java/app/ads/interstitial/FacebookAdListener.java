/*
 * Routes Facebook interstitial events to the shared host. Dismissal and error both hide the
 * loading dialog and continue to afterAdTarget, so navigation resumes with or without an ad. Load
 * and display only hide the dialog, and load also shows the ad.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements InterstitialAdListener {
    public final InterstitialHost activity;

    public FacebookAdListener(InterstitialHost interstitialHost) {
        activity = interstitialHost;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.loadingDialog.dismiss();
        // Showing straight from the load callback makes the ad appear as soon as it arrives.
        if (activity.facebookInterstitial.isAdLoaded()) {
            activity.facebookInterstitial.show();
        };
    }

    /**
     * Clicks and impression logging need no action.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
