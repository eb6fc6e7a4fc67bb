package app.statusviewer;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Fragment-side MoPub interstitial listener. Failure and dismissal both pass the pending intent to
 * startActivity, so the same path follows whether or not the ad appeared; other callbacks only
 * dismiss the dialog.
 */
public class MoPubInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    public final WhatsappStatusFragment fragment;

    public MoPubInterstitialListener(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        if (fragment.moPubInterstitial.isReady()) {
            fragment.progressDialog.dismiss();
            fragment.moPubInterstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

}
