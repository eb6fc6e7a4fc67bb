/*
 * Closes both screens on a tap. It finishes the MainActivity held in the static currentActivity
 * field first, then finishes this exit activity.
 */
package app.ads;

import android.view.View;

import com.dalredex.allvideodownloader.ExitActivity;
import com.dalredex.allvideodownloader.MainActivity;

public class ExitCloseClickListener implements View.OnClickListener{

    public final ExitActivity activity;

    public ExitCloseClickListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.currentActivity.finish();
        activity.finish();
    }
}
