/*
 * Finishes the MoPub banner setup for a HistoryFragment once the MoPub SDK reports that it is
 * initialised. It finds the banner view in the fragment's layout, sets the banner unit id and a
 * 50dp height, and starts loading.
 */
package app.history;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubView;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;

public class MoPubInitListener implements SdkInitializationListener
{
    public final HistoryFragment fragment;

    public MoPubInitListener(HistoryFragment historyFragment)
    {
        this.fragment = historyFragment;
    }

    @Override
    public void onInitializationFinished()
    {
        MoPubView mPubView;
        mPubView = fragment.rootView.findViewById(R.id.adview);
        mPubView.setAdUnitId(DalredexApp.mopubBannerId);
        mPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mPubView.loadAd();
    }
}
