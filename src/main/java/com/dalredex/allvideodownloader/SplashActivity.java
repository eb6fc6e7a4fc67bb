/*
 * Runs the launch flow on timers. onCreate posts a 3000 ms step on the instance handler, which
 * either opens UpdateActivity or, through openAfterDelay, posts PolicyCheckRunnable a further 3000
 * ms later. The static helpers take the splash instance so that those runnables and the dialog
 * listeners can call back into it. showPolicyDialog builds the disclaimer dialog, and
 * openMainActivity moves on to the main screen. Both delays run on one handler, so clearing it in
 * onDestroy stops any step that has not yet run.
 */
package com.dalredex.allvideodownloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads.PolicyCheckRunnable;
import app.ads.PolicyAcceptListener;
import app.ads.ExitClickListener;

/**
 * Launch screen. After 3 s it opens UpdateActivity when DalredexApp.isVersion is "true". Otherwise
 * it waits another 3 s and runs PolicyCheckRunnable.
 */
public class SplashActivity extends Activity {

    public static Activity currentSplash;
    /** Runs the splash's delayed steps; they are dropped when the splash is destroyed. */
    public final Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or the platform throws, so this
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        currentSplash = SplashActivity.this;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DalredexApp.isVersion.equals("true")) {


                    // The splash is not finished on this path, so it stays under UpdateActivity.
                    Intent intent = new Intent(DalredexApp.getInstance(), UpdateActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);


                } else {
                    openAfterDelay(SplashActivity.this);
                }



            }
        }, 3000);

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message. A destroyed splash therefore
        // never opens the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * The second 3000 ms wait uses the same handler, so onDestroy can still cancel it.
     */
    public static void openAfterDelay(@NonNull SplashActivity splashActivity) {

        splashActivity.handler.postDelayed(new PolicyCheckRunnable(splashActivity), 3000);
    }
    /**
     * Inflates policy_dialog and fills textmsg with the disclaimer, built from the ytd_text and
     * app_name resources.
     */
    public static void showPolicyDialog(@NonNull final SplashActivity splashActivity) {
        View policyLayout = LayoutInflater.from(splashActivity).inflate(R.layout.policy_dialog, null);
        TextView alertMsg = policyLayout.findViewById(R.id.textmsg);


        alertMsg.setText("User Disclaimer\n\n" + splashActivity.getResources().getString(R.string.ytd_text) + "\n\nWelcome to " + splashActivity.getResources().getString(R.string.app_name) + "! In order to protect your personal rights and interests, please carefully read all terms and condition \"privacy Policy\"\n\n-This Privacy Policy describes the information collected by us through our mobile applications and how we use that information. Also Our Product Category is Photography, Video, Entertainment, Tools, Utility, Personalisation.\n\n-Your continued use of any Application, the Services or the Site following the posting of any modifications to this Policy will constitute your acceptance of the revised Policy. Please note that none of our employees or agents has the authority to vary any of our Policies.");



        AlertDialog.Builder builder = new AlertDialog.Builder( splashActivity);
        builder.setView(policyLayout);
        // The dialog cannot be cancelled, so the user must press ACCEPT or Cancel.
        builder.setCancelable(false);
        builder.setPositiveButton("ACCEPT", new PolicyAcceptListener(splashActivity));
        builder.setNegativeButton("Cancel", new ExitClickListener(splashActivity));
        builder.create().show();


    }
    /**
     * finish removes the splash, so Back from MainActivity does not return to it.
     */
    public static void openMainActivity(@NonNull SplashActivity splashActivity) {
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
