/*
 * Drives the launch and exit screens on the looper clock. A fresh splash shows no dialog at 5
 * seconds and the policy dialog by 6. Accepting it starts MainActivity, and later splashes go
 * straight there. With isVersion "true" the splash starts UpdateActivity within 3 seconds, and
 * Back on the splash drops both delayed steps. Back on the main screen shows an ad and then
 * ExitActivity while online, or only a toast while offline, and the exit screen's buttons decide
 * which screens finish.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Splash, policy, update and exit screens, and Back from the main screen to the exit screen. */
public class LaunchTest extends AppTest {

    public SplashActivity splashAfter(long seconds) {
        // setup takes the splash through create, start and resume before the clock advances.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(seconds);
        return splash;
    }

    @Test
    public void acceptingThePolicyOpensTheMainScreenNowAndOnTheNextStart() {
        SplashActivity splash = splashAfter(5);
        assertNull(ShadowDialog.getLatestDialog());
        idle(1);
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(g.b.a.a.b.b().a("POLICY_DIALOG_SHOW", true));

        // Once accepted, a second splash reaches the main screen within 6 seconds and shows no new
        // dialog, so the latest dialog is still the first policy dialog.
        SplashActivity again = splashAfter(6);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertEquals(policy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingThePolicyClosesTheSplash() {
        SplashActivity splash = splashAfter(6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void backOnTheSplashDropsItsDelayedSteps() {
        for (String isVersion : new String[]{"true", "false"}) {
            DalredexApp.isVersion = isVersion;
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // Back comes before each version's delayed step: the update start by 3 seconds, or the
            // policy dialog after 5.
            idle(isVersion.equals("true") ? 1 : 4);
            splash.get().onBackPressed();
            splash.pause().stop().destroy();
            // Six more seconds pass the point where either step would have run, yet nothing starts
            // and no dialog shows.
            idle(6);
            assertNull(isVersion, nextStarted());
            assertNull(isVersion, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void anOldVersionOpensTheUpdateScreenWhichSendsToTheStore() {
        DalredexApp.isVersion = "true";
        splashAfter(3);
        Intent update = nextStarted();
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());

        UpdateActivity screen = start(UpdateActivity.class, update);
        // With checkActivities on, the store intent cannot be resolved, so the button shows a
        // toast; with it off, the start is recorded.
        shadowOf(app).checkActivities(true);
        screen.findViewById(R.id.rel_click).performClick();
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);
        screen.findViewById(R.id.rel_click).performClick();
        assertEquals("market://details?id=" + DalredexApp.newPackage, nextStarted().getDataString());
        screen.onBackPressed();
        // Back on the update screen does not finish it.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backOnTheMainScreenShowsTheAdOfEachTypeThenTheExitScreen() {
        for (String adType : new String[]{"0", "1", "2"}) {
            DalredexApp.adType = adType;
            MainActivity main = startMain();
            main.onBackPressed();
            afterAd(adType, ExitActivity.class);
        }
    }

    @Test
    public void backOfflineOnlyShowsAToast() {
        MainActivity main = startMain();
        online(false);
        main.onBackPressed();
        // Even after five seconds nothing is started; only the toast appears.
        idle(5);
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void noAndBackOnTheExitScreenReturnToTheMainScreen() {
        MainActivity main = startMain();
        ExitActivity exit = start(ExitActivity.class, new Intent(app, ExitActivity.class));
        exit.findViewById(R.id.img_no).performClick();
        assertTrue(exit.isFinishing());
        ExitActivity again = start(ExitActivity.class, new Intent(app, ExitActivity.class));
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // No and Back finish only the exit screen, and the main screen stays open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitClosesTheMainScreenAndTheExitScreen() {
        MainActivity main = startMain();
        ExitActivity exit = start(ExitActivity.class, new Intent(app, ExitActivity.class));
        exit.findViewById(R.id.cv_exit).performClick();
        assertTrue(exit.isFinishing());
        // The exit button finishes both the exit screen and the main screen started before it.
        assertTrue(main.isFinishing());
    }
}
