package app.statusviewer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the fragment's AdMob interstitial. On failure the ad field is cleared and the
 * pending intent goes to startActivity, so the tap still continues.
 */
public class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    public final WhatsappStatusFragment fragment;

    public AdMobInterstitialCallback(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        fragment.admobInterstitialAd = ad;
        fragment.progressDialog.dismiss();
        if (fragment.admobInterstitialAd != null)
            fragment.admobInterstitialAd.show(fragment.getActivity());
        // Attaches adCallback, whose handlers then apply to this ad.
        fragment.admobInterstitialAd.setFullScreenContentCallback(fragment.adCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        fragment.admobInterstitialAd = null;
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

}
