package app.statusviewer;

/**
 * Load callback for the fragment's AdMob interstitial. On failure the ad field is cleared and the
 * pending intent goes to startActivity, so the tap still continues.
 */
public class AdMobInterstitialCallback extends g.d.b.a.a.y.b {
    public final WhatsappStatusFragment fragment;

    public AdMobInterstitialCallback(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object i) {
        fragment.admobInterstitialAd = (g.d.b.a.a.y.a) i;
        fragment.progressDialog.dismiss();
        if (fragment.admobInterstitialAd != null)
            fragment.admobInterstitialAd.c(fragment.getActivity());
        // Attaches adCallback, whose a() and b() handlers then apply to this ad.
        fragment.admobInterstitialAd.b(fragment.adCallback);
    }

    @Override
    public void a(g.d.b.a.a.l i) {
        fragment.admobInterstitialAd = null;
        fragment.progressDialog.dismiss();
        fragment.startActivity(fragment.pendingIntent);
    }

}
