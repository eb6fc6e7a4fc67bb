/*
 * Handles the result of an AdMob interstitial load started from SettingsFragment: it writes the ad
 * into the fragment's fields and closes the loading dialog, then either shows the ad or, on
 * failure, starts pendingIntent straight away.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    private final SettingsFragment settings;

    public AdMobLoadCallback(SettingsFragment context) {
        settings = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        settings.adMobInterstitial = null;
        settings.adLoadingDialog.dismiss();
        // Without an ad there is no dismissal callback, so the pending screen is opened here
        // instead.
        settings.startActivity(settings.pendingIntent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // What happens on close is decided by adDismissListener, attached below.
        settings.adMobInterstitial = interstitialAd;
        settings.adLoadingDialog.dismiss();
        if (settings.adMobInterstitial != null)
            settings.adMobInterstitial.show(settings.getActivity());
        settings.adMobInterstitial.setFullScreenContentCallback(settings.adDismissListener);
    }
}
