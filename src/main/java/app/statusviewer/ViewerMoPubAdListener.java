/*
 * MoPub interstitial listener for the viewer activity. When the ad loads, it shows it only if it
 * reports ready, dismissing the dialog first. Failure and dismissal both dismiss the dialog and
 * finish the activity, so the activity closes with or without an ad. Shown and clicked events only
 * dismiss the dialog.
 */
package app.statusviewer;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

public class ViewerMoPubAdListener implements MoPubInterstitial.InterstitialAdListener {
    public final WhatsappStatusViewActivity activity;

    public ViewerMoPubAdListener(WhatsappStatusViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // If the ad is not ready, the dialog stays up until a later failure or dismissal callback
        // dismisses it.
        if (activity.moPubInterstitial.isReady()) {
            activity.progressDialog.dismiss();
            activity.moPubInterstitial.show();
        }

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        activity.progressDialog.dismiss();
        activity.finish();

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        activity.progressDialog.dismiss();

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        activity.progressDialog.dismiss();

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        activity.progressDialog.dismiss();
        activity.finish();
    }

}
