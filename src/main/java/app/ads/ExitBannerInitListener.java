/*
 * Waits for the banner SDK to finish initializing, then sets up the exit screen's adview with the
 * app-wide banner unit id and the HEIGHT_250 size and requests an ad. Loading is only requested
 * from inside this callback.
 */
package app.ads;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;
import com.dalredex.allvideodownloader.ExitActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;

public class ExitBannerInitListener implements SdkInitializationListener {

    public final ExitActivity activity;

    public ExitBannerInitListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onInitializationFinished() {
        MoPubView moPubView = activity.findViewById(R.id.adview);
        moPubView.setAdUnitId(DalredexApp.mopubBannerId);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
        moPubView.loadAd();
    }
}
