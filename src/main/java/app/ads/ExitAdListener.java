/*
 * Ad listener tied to an ExitActivity whose load-failure callback has an empty body, so a failed
 * ad load changes nothing on the exit screen.
 */
package app.ads;

import com.dalredex.allvideodownloader.ExitActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class ExitAdListener extends AdListener {

    public final ExitActivity activity;

    public ExitAdListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }

}
