/*
 * Accept button for the policy dialog: it opens the main activity, stores POLICY_DIALOG_SHOW as
 * false and closes the dialog.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.dalredex.allvideodownloader.SplashActivity;

public class PolicyAcceptListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    public PolicyAcceptListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // save the fact that the user accepted terms
        // open main activity
        SplashActivity.openMainActivity(activity);
        g.b.a.a.b.b();
        SharedPreferences.Editor editor = g.b.a.a.b.b.edit();
        // PolicyCheckRunnable checks this same key, and a false value sends it to the main
        // activity instead of the dialog.
        editor.putBoolean("POLICY_DIALOG_SHOW", false);
        editor.apply();
        dialog.dismiss();
    }
}
