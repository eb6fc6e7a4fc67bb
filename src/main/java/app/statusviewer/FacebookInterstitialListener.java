package app.statusviewer;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Fragment-side Facebook interstitial listener. An error or a dismissal passes the pending intent
 * to startActivity, so a failed ad still leads on from the tap.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final WhatsappStatusFragment fragment;

    public FacebookInterstitialListener(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        fragment.progressDialog.dismiss();
        // The dialog is dismissed even when the ad is not shown here. InterstitialShowTask checks
        // again later.
        if (fragment.interstitialAd.isAdLoaded()) fragment.interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
