/*
 * PlayClickListener posts this 4000 ms after a Facebook interstitial load starts. It shows the
 * fragment's ad only if the ad exists, has loaded and is still valid.
 */
package app.statusviewer;

public class InterstitialShowTask implements Runnable {
    public final WhatsappStatusFragment fragment;

    public InterstitialShowTask(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.interstitialAd == null)
            return;
        if (!fragment.interstitialAd.isAdLoaded())
            return;
        if (fragment.interstitialAd.isAdInvalidated())
            return;
        fragment.interstitialAd.show();
    }

}
