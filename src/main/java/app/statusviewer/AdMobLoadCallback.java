/*
 * Load callback for the viewer activity's AdMob interstitial. When an ad loads, the callback
 * stores it in the activity, dismisses the loading dialog, shows the ad over the activity and
 * gives it the activity's adCallback. When loading fails, it clears the field, dismisses the
 * dialog and finishes the activity, so the close goes ahead without an ad.
 */
package app.statusviewer;

import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final WhatsappStatusViewActivity activity;

    public AdMobLoadCallback(WhatsappStatusViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.admobInterstitialAd = ad;
        activity.progressDialog.dismiss();
        if (activity.admobInterstitialAd != null) {
            activity.admobInterstitialAd.show(activity);
        }
        activity.admobInterstitialAd.setFullScreenContentCallback(activity.adCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.admobInterstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();

    }

}
