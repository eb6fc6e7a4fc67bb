/*
 * Serves as the shared Robolectric base for the app's tests. Before each test it takes the
 * application, resets the static ad type and version flag on DalredexApp, marks Wi-Fi as connected
 * and grants storage permissions. Subclasses drive screens with startMain, start and navigate,
 * find views with withText and all, move the main looper clock with idle, and read launched
 * intents through nextStarted. The DalredexApp fields are static, so resetting them here keeps one
 * test's setting from leaking into the next.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** What the app's tests share: a fresh app on AdMob, online, and ways to drive it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public Application app;

    @Before
    public void freshApp() {
        app = RuntimeEnvironment.getApplication();
        // These are the defaults for every test; tests that loop over types or versions overwrite
        // them before starting a screen.
        DalredexApp.adType = "2";
        DalredexApp.isVersion = "false";
        online(true);
        // Granted up front, so screens that check these storage permissions find them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Replaces the active network with Wi-Fi info whose detailed state and plain state both match
     * connected.
     */
    public void online(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Advances the main looper's clock by this many seconds and runs each task that falls due;
     * idle(0) runs only the tasks that are already due.
     */
    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    /** The main screen after its site tiles are filled, with today's ad filter update done. */
    public MainActivity startMain() {
        // Today's date in the "dd MM yyyy" form, the same form BrowserTest compares, so this start
        // skips the daily ad filter update and its dialog.
        filtersUpdatedOn(new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date()));
        return startMain(new Intent(app, MainActivity.class));
    }

    public MainActivity startMain(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Two seconds of looper time let posted startup work, such as filling the site tiles, run
        // before callers inspect the screen.
        idle(2);
        return main;
    }

    public void filtersUpdatedOn(String day) {
        // commit writes the value synchronously, so an activity started right after reads it.
        app.getSharedPreferences("activity_dalredex_settings", 0).edit()
                .putString(app.getString(R.string.adFiltersLastUpdated), day).commit();
    }

    public Intent nextStarted() {
        // Each call takes one recorded start, so a second call sees the following one; it returns
        // null when nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The view that shows this text, under root. */
    public static View withText(View root, String text) {
        // Searches depth-first with the root first and then children in index order, and returns
        // the first TextView whose whole text equals this text, case-sensitively; it returns null
        // when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The views with this id under root, in screen order. */
    public static List<View> all(View root, int id) {
        // Pre-order: the root comes before its descendants and children keep their index order;
        // the list is empty when no view has the id.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Taps the bottom navigation item with this word. */
    public static void navigate(MainActivity main, String word) {
        // Throws NullPointerException when no navigation item shows exactly this word.
        withText(main.findViewById(R.id.nav_view), word).performClick();
    }

    /**
     * The interstitial's loading dialog shows, and closes once the stand-in answers no fill; the
     * screen that the app then starts must be the target.
     */
    public Intent afterAd(String adType, Class<?> target) {
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog must already be showing, so call this right after the tap that triggers the
        // ad.
        assertTrue(adType, loading instanceof ProgressDialog && loading.isShowing());
        assertEquals("Ads Loading..please wait..", shadowOf((ProgressDialog) loading).getMessage());
        // Five seconds of looper time let the dialog's delayed close run.
        idle(5);
        assertFalse(adType, loading.isShowing());
        // A null here means no screen was started, and the next line then throws
        // NullPointerException.
        Intent started = nextStarted();
        assertEquals(adType, target.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Builds through setup (create, start, resume) without idling afterwards, unlike startMain.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
