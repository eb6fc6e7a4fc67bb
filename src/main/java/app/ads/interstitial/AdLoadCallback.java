/*
 * Handles the result of loading a Google interstitial for the shared host. On failure it clears
 * the stored ad and moves on to afterAdTarget. On success it stores the ad and shows it. Either
 * way, the host's loading dialog is dismissed first.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialHost activity;

    public AdLoadCallback(InterstitialHost interstitialHost) {
        activity = interstitialHost;
    }

    // Load failed: drop the ad and continue
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.loadedAd = null;
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    // Load succeeded: keep the ad and show it
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.loadedAd = ad;
        activity.loadingDialog.dismiss();
        if (activity.loadedAd != null) {
            activity.loadedAd.show(activity.getAdContext());
        }
        // The host's loadedAdListener is attached after show is requested, so this ad's
        // full-screen events go to that listener.
        activity.loadedAd.setFullScreenContentCallback(activity.loadedAdListener);
    }
}
