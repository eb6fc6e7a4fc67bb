package app.ads;

public class AdMobLoadCallback extends g.d.b.a.a.y.b {
    private final SettingsFragment settings;

    public AdMobLoadCallback(SettingsFragment context) {
        settings = context;
    }

    @Override
    public void a(g.d.b.a.a.l error) {
        // Cleared on failure so no stale interstitial is kept. pendingIntent is then passed on
        // with no ad shown.
        settings.adMobInterstitial = null;
        settings.adLoadingDialog.dismiss();
        settings.startActivity(settings.pendingIntent);
    }

    @Override
    public void b(Object o) {
        // The success object is cast to the interstitial type. What happens on close is decided by
        // adDismissListener, attached below.
        g.d.b.a.a.y.a interstitialAd = (g.d.b.a.a.y.a) o;
        settings.adMobInterstitial = interstitialAd;
        settings.adLoadingDialog.dismiss();
        if (settings.adMobInterstitial != null)
            settings.adMobInterstitial.c(settings.getActivity());
        settings.adMobInterstitial.b(settings.adDismissListener);
    }
}
