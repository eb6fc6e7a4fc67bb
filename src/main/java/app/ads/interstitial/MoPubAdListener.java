/*
 * Routes MoPub interstitial events to the shared host. A load shows the ad only when the host's
 * interstitial reports ready. Failure and dismissal both hide the loading dialog and continue to
 * afterAdTarget, so navigation resumes whether or not an ad was seen. Shown and clicked events
 * only hide the dialog.
 */
package app.ads.interstitial;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubAdListener implements MoPubInterstitial.InterstitialAdListener {
    public final InterstitialHost activity;

    public MoPubAdListener(InterstitialHost interstitialHost) {
        activity = interstitialHost;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // If the ad is not ready, the dialog stays up and nothing continues until a later failure
        // or dismissal.
        if (activity.moPubInterstitial.isReady()) {
            activity.loadingDialog.dismiss();
            activity.moPubInterstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        activity.loadingDialog.dismiss();
    }
}
