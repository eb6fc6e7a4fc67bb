package app.statusviewer;

import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

/**
 * Load callback for the viewer activity's interstitial. On failure the stored ad is cleared and
 * the activity finishes instead of waiting.
 */
public class AdMobLoadCallback extends g.d.b.a.a.y.b {
    public final WhatsappStatusViewActivity activity;

    public AdMobLoadCallback(WhatsappStatusViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object i) {
        activity.admobInterstitialAd = (g.d.b.a.a.y.a) i;
        activity.progressDialog.dismiss();
        if (activity.admobInterstitialAd != null) {
            activity.admobInterstitialAd.c(activity);
        }
        activity.admobInterstitialAd.b(activity.adCallback);
    }

    @Override
    public void a(g.d.b.a.a.l havingMediaLoadCode) {
        // Cleared so later code never sees an ad left from a failed load.
        activity.admobInterstitialAd = null;
        activity.progressDialog.dismiss();
        activity.finish();

    }

}
