package app.ads.interstitial;

public class AdLoadCallback extends g.d.b.a.a.y.b {
    public final InterstitialHost activity;

    public AdLoadCallback(InterstitialHost interstitialHost) {
        activity = interstitialHost;
    }

    // Load failed: drop the ad and continue
    @Override
    public void a(g.d.b.a.a.l adError) {
        // Cleared so no earlier ad stays referenced after a failed load.
        activity.loadedAd = null;
        activity.loadingDialog.dismiss();
        activity.continueAfterAd(activity.afterAdTarget);
    }

    // Load succeeded: keep the ad and show it
    @Override
    public void b(Object appOpenAppOpenAd) {
        // The success result is cast to the stored ad type; any other type throws
        // ClassCastException.
        g.d.b.a.a.y.a ad = (g.d.b.a.a.y.a) appOpenAppOpenAd;
        activity.loadedAd = ad;
        activity.loadingDialog.dismiss();
        if (activity.loadedAd != null) {
            activity.loadedAd.c(activity.getAdContext());
        }
        activity.loadedAd.b(activity.loadedAdListener);
    }
}
