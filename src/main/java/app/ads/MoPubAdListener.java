package app.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Sends MoPub interstitial events back to SettingsFragment. Every callback dismisses the loading
 * dialog, and failure and dismissal both pass pendingIntent to startActivity, so it goes on whether
 * or not an ad appears.
 */
public class MoPubAdListener implements MoPubInterstitial.InterstitialAdListener {
    private final SettingsFragment settings;

    public MoPubAdListener(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // Checks the fragment's field, not the callback argument. If the ad is not ready, the
        // dialog stays up.
        if (settings.moPubInterstitial.isReady()) {
            settings.adLoadingDialog.dismiss();
            settings.moPubInterstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        settings.adLoadingDialog.dismiss();
        settings.startActivity(settings.pendingIntent);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        settings.adLoadingDialog.dismiss();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        settings.adLoadingDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        settings.adLoadingDialog.dismiss();
        settings.startActivity(settings.pendingIntent);
    }
}
