/*
 * Loads the MoPub banner once MoPub SDK initialization completes. It finds the adview view inside
 * the fragment's rootView, so rootView must already be inflated. It then sets the app's MoPub
 * banner unit ID and a 50-high size before calling loadAd.
 */
package app.statusviewer;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;

public class AdSdkInitListener implements SdkInitializationListener {
    public final WhatsappStatusFragment fragment;

    public AdSdkInitListener(WhatsappStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationFinished() {
        /*
         * MoPub SDK initialized; load the banner.
         */
        MoPubView moPubView = fragment.rootView.findViewById(R.id.adview);
        moPubView.setAdUnitId(DalredexApp.mopubBannerId);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
    }

}
