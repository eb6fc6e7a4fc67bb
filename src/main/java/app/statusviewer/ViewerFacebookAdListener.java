/*
 * Facebook interstitial listener for the viewer activity. When the ad loads, it dismisses the
 * loading dialog and shows the ad if it reports loaded. An error or a dismissal dismisses the
 * dialog and finishes the activity, so closing goes ahead whether or not the ad appeared. Clicks
 * and impressions are ignored.
 */
package app.statusviewer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

public class ViewerFacebookAdListener implements  InterstitialAdListener {
    public final WhatsappStatusViewActivity activity;

    public ViewerFacebookAdListener(WhatsappStatusViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.progressDialog.dismiss();
        if (activity.interstitialAd.isAdLoaded()) activity.interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
