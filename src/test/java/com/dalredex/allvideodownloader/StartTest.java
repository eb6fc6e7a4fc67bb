/*
 * Launches whatever activity the package's launcher intent names, exactly as a launcher would,
 * then advances the main looper 6 seconds so that delayed splash work runs. It then takes the
 * latest dialog and prints its message and button labels. It checks that the dialog is showing and
 * that its text view holds the ytd_text string and a welcome line naming the app.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts the app as a launcher would, and prints what its screen shows once the splash is over. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsThePolicyDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is resolved from the manifest's launcher entry by reflection, so the test
        // follows whichever activity is the launcher.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // idleFor runs only tasks due within 6 s; a dialog posted later would not exist yet, and
        // getLatestDialog would give null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.textmsg)).getText().toString();
        System.out.println(shown);
        System.out.println("[" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "] ["
                + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        assertTrue(dialog.isShowing());
        assertTrue(shown.contains(app.getString(R.string.ytd_text)));
        assertTrue(shown.contains("Welcome to " + app.getString(R.string.app_name)));
    }
}
