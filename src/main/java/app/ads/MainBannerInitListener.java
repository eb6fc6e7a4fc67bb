/*
 * Waits for the banner SDK to report that initialization has finished, then configures the main
 * screen's adview with the app-wide banner unit id and the HEIGHT_50 size and requests an ad. The
 * request is made only from inside this callback.
 */
package app.ads;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;

public class MainBannerInitListener implements SdkInitializationListener {

    public final MainActivity activity;

    public MainBannerInitListener(MainActivity mainActivity) {

        this.activity = mainActivity;

    }

    @Override
    public void onInitializationFinished() {
        MoPubView moPubView = activity.findViewById(R.id.adview);
        moPubView.setAdUnitId(DalredexApp.mopubBannerId);
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.loadAd();
    }
}
