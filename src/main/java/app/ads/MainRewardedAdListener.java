package app.ads;

import com.dalredex.allvideodownloader.MainActivity;

public class MainRewardedAdListener extends g.d.b.a.a.y.b {

    public final MainActivity activity;

    public MainRewardedAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;

    }


    /**
     * Clears the stored loader, closes the dialog and starts pendingIntent, so the user moves on
     * without the ad.
     */
    @Override
    public void a(g.d.b.a.a.l error) {
        activity.adInterstitialLoader = null;
        activity.adProgressDialog.dismiss();
        activity.startActivity(activity.pendingIntent);
    }

    @Override
    public void b(Object interstitialAd) {
        // The object is cast and kept on the activity, and the dialog closes before the loader is
        // given the activity.
        activity.adInterstitialLoader = (g.d.b.a.a.y.a) interstitialAd;
        activity.adProgressDialog.dismiss();
        if (activity.adInterstitialLoader != null) {
            activity.adInterstitialLoader.c(activity);
        }
        activity.adInterstitialLoader.b(activity.adListener);
    }


}
