package app.ads;

import com.dalredex.allvideodownloader.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MainAdMobLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAdMobLoadCallback(MainActivity mainActivity) {
        this.activity = mainActivity;

    }


    /**
     * Clears the stored ad, closes the dialog and starts pendingIntent, so the user moves on
     * without the ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.admobInterstitialAd = null;
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is kept on the activity, and the dialog closes before the ad is shown.
        activity.admobInterstitialAd = interstitialAd;
        activity.adProgressDialog.dismiss();
        if (activity.admobInterstitialAd != null) {
            activity.admobInterstitialAd.show(activity);
        }
        activity.admobInterstitialAd.setFullScreenContentCallback(activity.adListener);
    }


}
