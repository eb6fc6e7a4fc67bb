package app.ads.main.browser;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BaseMainFragment;
import com.dalredex.allvideodownloader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The headless "BM" fragment of the main screen. Each loaded URL opens in a new BrowserWindow on
 * main_content, which then takes Back; the overlay screens hide and show the windows through it.
 */
public class BrowserFragment extends BaseMainFragment {

    /** The open windows, the newest last. */
    public List<BrowserWindow> browserWindows = new ArrayList<>();
    public AdFilterStore adFilterStore = new AdFilterStore();

    public void loadUrl(String url) {
        BrowserWindow window = new BrowserWindow();
        window.url = url;
        browserWindows.add(window);
        FragmentTransaction transaction = new BackStackRecord(mFragmentManager);
        transaction.doAddOp(R.id.main_content, window, null, 1);
        transaction.commit();
        getMainActivity().setBackListener(window);
    }

    /** Hides the open windows, under an overlay screen. */
    public void hideBrowser() {
        setWindowsVisibility(View.GONE);
    }

    /** Hides the search toolbar. */
    public void hideBrowserMenu() {
        getMainActivity().toolbarLayout.setVisibility(View.GONE);
    }

    /** Shows the open windows and the search toolbar again. */
    public void showBrowser() {
        setWindowsVisibility(View.VISIBLE);
        getMainActivity().toolbarLayout.setVisibility(View.VISIBLE);
    }

    /** Shows the browser, and gives Back to the newest window, or to the exit flow with none. */
    public void resetBrowser() {
        showBrowser();
        getMainActivity().setBackListener(browserWindows.isEmpty() ? null
                : browserWindows.get(browserWindows.size() - 1));
    }

    public void setWindowsVisibility(int visibility) {
        for (BrowserWindow window : browserWindows) {
            if (window.getView() != null) {
                window.getView().setVisibility(visibility);
            }
        }
    }
}
