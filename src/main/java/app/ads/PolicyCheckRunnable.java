/*
 * On the splash screen, decides whether the policy dialog is still needed or the main activity can
 * open.
 */
package app.ads;

import com.dalredex.allvideodownloader.SplashActivity;

public class PolicyCheckRunnable implements Runnable {

    private final SplashActivity activity;

    public PolicyCheckRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The default passed here is true, so the dialog is chosen until the key has been stored
        // as false.
        if (g.b.a.a.b.b().a("POLICY_DIALOG_SHOW", true)) {
            SplashActivity.showPolicyDialog(activity);
        } else {
            SplashActivity.openMainActivity(activity);
        }
    }
}
