/*
 * Handles the MoPub interstitial that MainActivity shows before starting pendingIntent. The
 * loaded, shown, clicked, failed and dismissed callbacks all close adProgressDialog. pendingIntent
 * is started when the ad fails to load or after the user dismisses it, so the pending navigation
 * happens whether or not an ad appears.
 */
package app.ads;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.MainActivity;

public class MainInterstitialListener implements MoPubInterstitial.InterstitialAdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The dialog is closed here only when mopubInterstitial is ready to show; otherwise it
        // stays open until a later callback.
        if (activity.mopubInterstitial.isReady()) {
            activity.adProgressDialog.dismiss();
            activity.mopubInterstitial.show();
        }
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        activity.adProgressDialog.dismiss();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        activity.adProgressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }


}
