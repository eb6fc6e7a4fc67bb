/*
 * Dialog button handler that finishes the splash activity and then closes the dialog, so choosing
 * it ends the splash screen instead of going on.
 */
package app.ads;

import android.content.DialogInterface;

import com.dalredex.allvideodownloader.SplashActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    public ExitClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        dialog.dismiss();
    }
}
