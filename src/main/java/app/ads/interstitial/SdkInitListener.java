/*
 * MoPub SDK initialization listener that takes no action when setup finishes.
 */
package app.ads.interstitial;

import com.mopub.common.SdkInitializationListener;

public class SdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {

    }
}
