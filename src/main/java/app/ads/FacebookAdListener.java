/*
 * Receives Facebook interstitial events for SettingsFragment. The load, display, error and
 * dismissal callbacks close the shared loading dialog, and a finished load also shows the ad at
 * once.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook version of MoPubAdListener. Error and dismissal pass pendingIntent to startActivity,
 * while impression and click events are ignored.
 */
public class FacebookAdListener implements InterstitialAdListener {

    private final SettingsFragment settings;

    public FacebookAdListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        settings.adLoadingDialog.dismiss();

        // DelayedAdShower can also show this same ad once its delay ends; this path checks only
        // isAdLoaded.
        if (settings.facebookAd.isAdLoaded()) {
            settings.facebookAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        settings.adLoadingDialog.dismiss();
        // A failed load still opens the pending screen, so the tap does not go nowhere.
        settings.startActivity(settings.pendingIntent);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        settings.adLoadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        settings.adLoadingDialog.dismiss();
        settings.startActivity(settings.pendingIntent);
    }

}
