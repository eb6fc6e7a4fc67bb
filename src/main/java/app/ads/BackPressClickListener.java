/*
 * Forwards taps on an exit-screen view to ExitActivity.onBackPressed, so that view acts the same
 * as the system back key.
 */
package app.ads;

import android.view.View;

import com.dalredex.allvideodownloader.ExitActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final ExitActivity activity;

    public BackPressClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
