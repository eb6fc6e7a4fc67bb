/*
 * Shows the Facebook interstitial once the posted delay runs out, but only if an ad exists, has
 * loaded and has not been invalidated.
 */
package app.ads;

public class DelayedAdShower implements Runnable {

    private final SettingsFragment settings;

    public DelayedAdShower(SettingsFragment settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        if (settings.facebookAd != null) {
            if (settings.facebookAd.isAdLoaded()) {
                if (!settings.facebookAd.isAdInvalidated()) {
                    settings.facebookAd.show();
                }
            }
        }
    }
}
