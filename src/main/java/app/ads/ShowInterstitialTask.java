/*
 * Runnable that shows MainActivity's Facebook interstitial only when one exists, has finished
 * loading and is not invalidated; otherwise it returns without effect.
 */
package app.ads;

import com.dalredex.allvideodownloader.MainActivity;

public class ShowInterstitialTask implements Runnable {

    public final MainActivity activity;

    public ShowInterstitialTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        // The null test must come first: the short-circuit || keeps isAdLoaded from being called
        // on null.
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            return;
        }
        if (activity.interstitialAd.isAdInvalidated()) {
            return;
        }
        activity.interstitialAd.show();
    }
}
