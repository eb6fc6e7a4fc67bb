/*
 * Exercises the main screen's browser through its browser fragment. Typed text becomes either a
 * URL or a Google search and opens a new window, whose last WebView load is read from the shadow.
 * Site tiles open a site, the status fragment or a Play Store dialog, and Home and Back close
 * windows. Finished pages are written to HistoryDbHelper, and AdFilterStore updates daily and
 * blocks listed hosts. Windows stack in browserWindows with the newest last, and window, shownUrl,
 * search and tapTile are reused by AdsTest and HistoryTest.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.main.browser.AdFilterStore;
import app.ads.main.browser.BrowserWindow;
import app.history.HistoryDbHelper;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** The main screen: search bar, site tiles, Home, Back through windows, history, ad filters, navigation. */
public class BrowserTest extends AppTest {

    public static BrowserWindow window(MainActivity main) {
        // The last element is the newest window; with no window open this throws
        // IndexOutOfBoundsException.
        return main.browserFragment.browserWindows.get(main.browserFragment.browserWindows.size() - 1);
    }

    public static String shownUrl(MainActivity main) {
        return shadowOf(window(main).webView).getLastLoadedUrl();
    }

    public static String search(MainActivity main, String typed) {
        // Each search opens another window rather than reusing one, so after two searches two
        // windows exist.
        main.searchBar.setText(typed);
        main.findViewById(R.id.btn_search).performClick();
        return shownUrl(main);
    }

    public static void tapTile(MainActivity main, String name) {
        ((View) withText(main.findViewById(R.id.rv_Video_SitesList), name).getParent()).performClick();
    }

    @Test
    public void searchBarOpensWhatIsTypedInAWindow() {
        MainActivity main = startMain();
        View cancel = main.findViewById(R.id.btn_search_cancel);
        main.searchBar.setText("example.com");
        // The cancel button shows only for non-blank text; a string of only spaces hides it.
        assertEquals(View.VISIBLE, cancel.getVisibility());
        main.searchBar.setText("  ");
        assertEquals(View.GONE, cancel.getVisibility());

        assertEquals("http://example.com", search(main, "example.com"));
        assertSame(main.findViewById(R.id.main_content), window(main).getView().getParent());
        main.searchBar.setText("cats & dogs #1+2");
        main.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Text that is not a URL is sent as a Google query with percent-encoding: space becomes
        // %20, & becomes %26, # becomes %23 and + becomes %2B.
        assertEquals("https://google.com/search?q=cats%20%26%20dogs%20%231%2B2", shownUrl(main));
        assertEquals(2, main.browserFragment.browserWindows.size());
        cancel.performClick();
        assertEquals("", main.searchBar.getText().toString());
    }

    @Test
    public void urlRuleKeepsSchemesAddsHttpAndSearchesTheRest() {
        MainActivity main = startMain();
        // An explicit scheme is kept as typed, including path and query.
        assertEquals("https://m.example.com/v?id=1", search(main, "https://m.example.com/v?id=1"));
        assertEquals("http://www.example.org/page", search(main, "www.example.org/page"));
        // Traced: "c++ & c#" encodes to c%2B%2B, then %20%26%20, then c%23.
        assertEquals("https://google.com/search?q=c%2B%2B%20%26%20c%23", search(main, "c++ & c#"));
    }

    @Test
    public void siteTilesOpenTheirSiteTheStatusScreenOrTheStoreDialog() {
        MainActivity main = startMain(new Intent(app, MainActivity.class));
        View grid = main.findViewById(R.id.rv_Video_SitesList);
        // Facebook and Instagram share a grandparent, so they sit in one group, while Vlive is in
        // another.
        assertSame(withText(grid, "Facebook").getParent().getParent(), withText(grid, "Instagram").getParent().getParent());
        assertNotSame(withText(grid, "Facebook").getParent().getParent(), withText(grid, "Vlive").getParent().getParent());

        tapTile(main, "Dailymotion");
        assertEquals("https://www.dailymotion.com", main.searchBar.getText().toString());
        assertEquals("https://www.dailymotion.com", shownUrl(main));
        // The toolbar is hidden while a site window is showing.
        assertEquals(View.GONE, main.toolbarLayout.getVisibility());

        tapTile(main, "WhatsappVideoFragment");
        assertNotNull(main.fragmentManager.findFragmentByTag("WhatsappVideoFragment"));

        tapTile(main, "WhatsApp");
        AlertDialog store = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open WhatsApp App in Play Store?", shadowOf(store).getMessage().toString());
        store.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle(0) runs the click handling that the dialog posted.
        idle(0);
        assertEquals("market://details?id=com.whatsapp", nextStarted().getDataString());
        assertFalse(store.isShowing());
        // With checkActivities on, a start that no activity resolves throws, so the store button
        // falls back to the toast checked below.
        shadowOf(app).checkActivities(true);
        tapTile(main, "WhatsApp");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
        tapTile(main, "WhatsApp");
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void homeClosesEveryWindowAndShowsTheToolbar() {
        MainActivity main = startMain();
        search(main, "example.com");
        tapTile(main, "Vine");
        main.findViewById(R.id.btn_home).performClick();
        assertEquals(View.VISIBLE, main.toolbarLayout.getVisibility());
        assertEquals("", main.searchBar.getText().toString());
        // Home removes every window, leaving one child in main_content, and clears the app's
        // pendingListener.
        assertTrue(main.browserFragment.browserWindows.isEmpty());
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.main_content)).getChildCount());
        assertNull(DalredexApp.getInstance().pendingListener);
    }

    @Test
    public void backGoesBackInThePageThenClosesTheWindowThenLeadsToTheExitFlow() {
        MainActivity main = startMain();
        search(main, "example.com");
        WebView page = window(main).webView;
        // While the page can go back, Back navigates within the page and keeps the window.
        shadowOf(page).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertEquals(1, main.browserFragment.browserWindows.size());
        shadowOf(page).setCanGoBack(false);
        // Once the page cannot go back, Back closes the window and detaches its WebView, and the
        // next Back starts the exit flow's loading dialog.
        main.onBackPressed();
        assertTrue(main.browserFragment.browserWindows.isEmpty());
        assertNull(page.getParent());
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void eachFinishedPageIsRecordedAndListedInHistory() {
        MainActivity main = startMain();
        search(main, "example.com");
        WebView page = window(main).webView;
        // The shadow WebView loads nothing, so the page-finished callback is invoked directly with
        // the URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://example.com");
        Cursor visits = new HistoryDbHelper(app).db.rawQuery("SELECT link, time FROM visited_pages", null);
        assertTrue(visits.moveToNext());
        assertEquals("http://example.com", visits.getString(0));
        // The time column starts with today's date in yyyy-MM-dd form.
        assertTrue(visits.getString(1).startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        visits.close();
        navigate(main, "History");
        assertNotNull(withText(main.findViewById(R.id.rvHistoryList), "http://example.com"));
    }

    @Test
    public void adFiltersUpdateOncePerDayAndBlockListedHostsWhileTheSettingIsOn() throws Exception {
        // An old date forces the filter update when the next main screen starts.
        filtersUpdatedOn("01 01 2000");
        MainActivity main = startMain(new Intent(app, MainActivity.class));
        Dialog updating = ShadowDialog.getLatestDialog();
        assertEquals("Updating. Please wait...", shadowOf((AlertDialog) updating).getMessage().toString());
        // The update finishes off the main thread; the loop polls up to 100 times, 20 ms apart
        // (about two seconds in all), and runs due looper tasks on each pass so completion can
        // dismiss the dialog.
        for (int i = 0; i < 100 && updating.isShowing(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertFalse(updating.isShowing());
        String today = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, app.getSharedPreferences("activity_dalredex_settings", 0)
                .getString(app.getString(R.string.adFiltersLastUpdated), ""));
        startMain(new Intent(app, MainActivity.class));
        // A second start on the same day shows no new dialog, so the latest dialog is still the
        // first one.
        assertSame(updating, ShadowDialog.getLatestDialog());

        search(main, "example.com");
        WebView page = window(main).webView;
        // A non-null response blocks the request, while null lets the load go through.
        assertNotNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request("https://ads.doubleclick.net/ad.js")));
        assertNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request("https://example.com/video.mp4")));
        // Turning off the adBlockON setting stops blocking at once on the same client.
        app.getSharedPreferences("activity_dalredex_settings", 0).edit().putBoolean(app.getString(R.string.adBlockON), false).commit();
        assertNull(shadowOf(page).getWebViewClient().shouldInterceptRequest(page, request("https://ads.doubleclick.net/ad.js")));
    }

    @Test
    public void filterMatchesListedHostsAndTheirSubdomainsOnly() throws Exception {
        // The update is read back by a new instance: the "# ads" line is skipped, surrounding
        // spaces are trimmed, and matching ignores case.
        new AdFilterStore().update(app, new ByteArrayInputStream("# ads\n ads.example.com \nTracker.net\n".getBytes("UTF-8")));
        AdFilterStore stored = new AdFilterStore();
        assertTrue(stored.isBlocked(app, "ads.example.com"));
        assertTrue(stored.isBlocked(app, "cdn.ads.example.com"));
        assertTrue(stored.isBlocked(app, "TRACKER.NET"));
        assertFalse(stored.isBlocked(app, "example.com"));
        // A host only matches at a dot boundary, so myads.example.com does not match
        // ads.example.com.
        assertFalse(stored.isBlocked(app, "myads.example.com"));
        assertFalse(stored.isBlocked(app, "# ads"));
        // A null host is not blocked.
        assertFalse(stored.isBlocked(app, null));
    }

    @Test
    public void bottomNavigationOpensEachScreenOverTheBrowserAndHomeClosesThem() {
        MainActivity main = startMain();
        search(main, "example.com");
        View page = window(main).getView();
        // Pairs of a navigation word and the tag of the fragment it opens.
        String[][] screens = {{"Downloads", "VideoDownloadsFragment"}, {"History", "VideoHistoryFragment"}, {"Settings", "SettingsActivity"}};
        for (String[] screen : screens) {
            navigate(main, screen[0]);
            assertSame(main.findViewById(R.id.main_content), main.fragmentManager.findFragmentByTag(screen[1]).getView().getParent());
            // The browser window is hidden while a navigation screen sits over it.
            assertEquals(View.GONE, page.getVisibility());
        }
        // Opening the next navigation screen removes the previous one.
        assertNull(main.fragmentManager.findFragmentByTag("VideoHistoryFragment"));
        navigate(main, "Home");
        assertNull(main.fragmentManager.findFragmentByTag("SettingsActivity"));
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void backAfterHomeClosedAScreenLeadsToTheExitFlow() {
        MainActivity main = startMain();
        navigate(main, "History");
        navigate(main, "Home");
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void aLinkThatStartsTheAppOpensInAWindow() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/watch?v=1"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest routes browsable VIEW links to MainActivity.
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class, link).setup();
        MainActivity main = started.get();
        assertEquals("https://example.com/watch?v=1", shownUrl(main));
        search(main, "example.org");
        // A stop and restart keeps the newest window on example.org rather than reopening the
        // starting link.
        started.pause().stop().restart().start().resume();
        assertEquals("http://example.org", shownUrl(main));
    }

    public static WebResourceRequest request(final String url) {
        // Only getUrl carries data: a GET for a subresource with no gesture, no redirect and null
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}
