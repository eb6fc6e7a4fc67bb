/*
 * Drives the Facebook interstitial that MainActivity shows before moving on to its pendingIntent.
 * Each stage closes adProgressDialog. On load, the ad is shown if interstitialAd reports it
 * loaded. pendingIntent starts after the ad is dismissed or when loading fails, so navigation
 * continues either way.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dalredex.allvideodownloader.MainActivity;

public class MainFacebookInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainFacebookInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adProgressDialog.dismiss();
        if (activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.adProgressDialog.dismiss();
        // A load error sends the user straight on to pendingIntent without any ad.
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        activity.adProgressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
