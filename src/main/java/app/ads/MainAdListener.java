/*
 * Ad listener tied to MainActivity whose load-failure callback has an empty body, so a failed load
 * leaves the main screen unchanged.
 */
package app.ads;

import com.dalredex.allvideodownloader.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

}
