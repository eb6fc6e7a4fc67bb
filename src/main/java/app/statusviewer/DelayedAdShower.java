/*
 * When run, shows the viewer activity's Facebook interstitial only if the ad exists, has loaded
 * and is not invalidated. In any other case it returns and does nothing.
 */
package app.statusviewer;

import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

public class DelayedAdShower implements Runnable {
    public final WhatsappStatusViewActivity activity;

    public DelayedAdShower(WhatsappStatusViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd == null)
            return;
        if (!activity.interstitialAd.isAdLoaded())
            return;
        if (activity.interstitialAd.isAdInvalidated())
            return;
        activity.interstitialAd.show();
    }

}
