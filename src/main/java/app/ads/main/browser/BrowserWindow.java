/*
 * The WebView is made once for each fragment and returned as its view, so a recreated view keeps
 * the page and its history. Filtering happens in shouldInterceptRequest, which WebView calls on a
 * background thread for each request. It reads the setting again each time and uses the
 * AdFilterStore that all windows share through BrowserFragment, whose methods are synchronized.
 * Closing a window takes it out of browserWindows and then lets BrowserFragment choose the next
 * Back listener.
 */
package app.ads.main.browser;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BaseMainFragment;
import app.history.HistoryDbHelper;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One browser page on the main screen. Back goes back in the page's history, or closes the
 * window. Each finished page is recorded in visited_pages; while the adBlockON setting is on,
 * requests to the hosts of the AdFilterStore get an empty answer.
 */
public class BrowserWindow extends BaseMainFragment implements MainActivity.BackListener {

    public String url;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // url must be set before the first onCreateView, because the page is loaded only here.
        if (webView == null) {
            // The client uses the application context for the settings, the filter file and the
            // history database.
            final Context context = getActivity().getApplicationContext();
            final AdFilterStore adFilterStore = getMainActivity().browserFragment.adFilterStore;
            webView = new WebView(getActivity());
            webView.setBackgroundColor(Color.WHITE);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String link) {
                    // A page with no title is recorded with its link as the title.
                    recordVisit(context, view.getTitle() != null ? view.getTitle() : link, link);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    // When the setting has never been saved, blocking counts as on.
                    boolean adBlockOn = context.getSharedPreferences("activity_dalredex_settings", Context.MODE_PRIVATE)
                            .getBoolean(context.getString(R.string.adBlockON), true);
                    // A blocked request gets an empty text body in place of its content; a URL
                    // with no host is passed to isBlocked as null and is never blocked.
                    if (adBlockOn && adFilterStore.isBlocked(context, request.getUrl().getHost())) {
                        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                    }
                    // Returning null lets the WebView load the request as usual.
                    return null;
                }
            });
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onBack() {
        // Back first walks the page's own history and closes the window only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        BrowserFragment browserFragment = getMainActivity().browserFragment;
        // The window leaves the list before resetBrowser, so it cannot be picked as the new Back
        // listener.
        browserFragment.browserWindows.remove(this);
        FragmentTransaction transaction = new BackStackRecord(mFragmentManager);
        transaction.remove(this);
        transaction.commit();
        browserFragment.resetBrowser();
    }

    /** Adds a visit; its time is text that sorts in time order. */
    public static void recordVisit(Context context, String title, String link) {
        ContentValues visit = new ContentValues();
        visit.put("title", title);
        visit.put("link", link);
        // Locale.US keeps the digits ASCII on any device language, and the fields run from year
        // down to milliseconds with zero padding.
        visit.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()));
        // A helper is opened for each visit and closed right after the insert.
        HistoryDbHelper historyDb = new HistoryDbHelper(context);
        historyDb.db.insert("visited_pages", null, visit);
        historyDb.close();
    }
}
