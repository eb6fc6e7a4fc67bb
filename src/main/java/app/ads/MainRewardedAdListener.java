package app.ads;

import com.dalredex.allvideodownloader.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainRewardedAdListener extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainRewardedAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;

    }


    /**
     * Clears the stored loader, closes the dialog and starts pendingIntent, so the user moves on
     * without the ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.adInterstitialLoader = null;
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is kept on the activity, and the dialog closes before the ad is shown.
        activity.adInterstitialLoader = interstitialAd;
        activity.adProgressDialog.dismiss();
        if (activity.adInterstitialLoader != null) {
            activity.adInterstitialLoader.show(activity);
        }
        activity.adInterstitialLoader.setFullScreenContentCallback(activity.adListener);
    }


}
