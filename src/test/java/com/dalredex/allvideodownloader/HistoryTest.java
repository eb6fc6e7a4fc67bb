package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.ads.main.browser.BrowserWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The History screen, opened from the bottom navigation over visits that the browser recorded. */
public class HistoryTest extends AppTest {

    public MainActivity main;

    public View openHistory(String... titles) {
        for (String title : titles) {
            BrowserWindow.recordVisit(app, title, "https://example.com/" + title.replace(' ', '-'));
            // Visits are recorded one at a time with a second of looper time between them; the
            // tests expect the last one recorded to be listed first.
            idle(1);
        }
        main = startMain();
        navigate(main, "History");
        return main.fragmentManager.findFragmentByTag("VideoHistoryFragment").getView();
    }

    /** The texts of the views with this id, in screen order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        for (View view : all(root, id)) {
            // The cast fails if a view with this id is not a TextView.
            found.add(((TextView) view).getText().toString());
        }
        return found;
    }

    public static View row(View history, String title) {
        // The title's grandparent is the row view that takes the tap and holds the menu button.
        return (View) withText(history, title).getParent().getParent();
    }

    public void choose(View history, String title, int item) {
        row(history, title).findViewById(R.id.row_history_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The chosen item is handed straight to the popup's listener by its id, since the shadow
        // popup has no item to tap.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void listsVisitsNewestFirstOrTheEmptyState() {
        View empty = openHistory();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llNoHistory).getVisibility());
        // The empty state hides the search bar and the list with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.history_SearchBar).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.llShowHistory).getVisibility());

        View history = openHistory("first", "second", "third");
        assertEquals(Arrays.asList("third", "second", "first"), texts(history, R.id.row_history_title));
        assertEquals("https://example.com/third", texts(history, R.id.row_history_subtitle).get(0));
        assertEquals(View.INVISIBLE, history.findViewById(R.id.llNoHistory).getVisibility());
    }

    @Test
    public void searchListsTitlesContainingTheTextInAnyCase() {
        View history = openHistory("Funny Cats", "Dog tricks", "cat food");
        EditText search = history.findViewById(R.id.history_Search_Text);
        View cancel = history.findViewById(R.id.history_search_cancel);
        shadowOf(main).setCurrentFocus(search);
        search.setText("CAT");
        assertEquals(View.VISIBLE, cancel.getVisibility());
        history.findViewById(R.id.history_Search_Icon).performClick();
        // Matching is a case-insensitive contains, so "CAT" finds "cat food" and "Funny Cats" but
        // not "Dog tricks", listed newest first.
        assertEquals(Arrays.asList("cat food", "Funny Cats"), texts(history, R.id.row_history_title));
        search.setText("dog");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Dog tricks"), texts(history, R.id.row_history_title));
        cancel.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, cancel.getVisibility());
        // Cancelling the search restores all 3 rows.
        assertEquals(3, texts(history, R.id.row_history_title).size());
    }

    @Test
    public void deleteButtonEmptiesTheHistory() {
        View history = openHistory("first", "second");
        history.findViewById(R.id.btn_delete_history).performClick();
        assertEquals(0, texts(history, R.id.row_history_title).size());
        assertEquals(View.VISIBLE, history.findViewById(R.id.llNoHistory).getVisibility());
        // The deletion is stored, so a fresh opening also shows the empty state.
        assertEquals(View.VISIBLE, openHistory().findViewById(R.id.llNoHistory).getVisibility());
    }

    @Test
    public void tappingARowOpensItsLinkInTheBrowser() {
        View history = openHistory("first", "second");
        row(history, "first").performClick();
        assertEquals("https://example.com/first", BrowserTest.shownUrl(main));
        assertEquals(View.VISIBLE, main.toolbarLayout.getVisibility());
    }

    @Test
    public void rowMenuDeletesEveryVisitOfTheLinkOpensOrCopiesIt() {
        // This visit shares the link of "first" but has another title, and it is recorded before
        // the others, so it is the oldest.
        BrowserWindow.recordVisit(app, "again", "https://example.com/first");
        View history = openHistory("first", "second");
        choose(history, "second", R.id.history_open);
        assertEquals("https://example.com/second", BrowserTest.shownUrl(main));

        choose(history, "second", R.id.history_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_msg), ShadowToast.getTextOfLatestToast());

        choose(history, "first", R.id.history_delete);
        // The on-screen list drops only the chosen row and keeps "again", while every stored visit
        // of that link is deleted, so a fresh opening lists only "second".
        assertEquals(Arrays.asList("second", "again"), texts(history, R.id.row_history_title));
        assertEquals(Arrays.asList("second"), texts(openHistory(), R.id.row_history_title));
    }

    @Test
    public void backClosesTheScreenAndShowsTheBrowser() {
        main = startMain();
        BrowserTest.search(main, "example.com");
        navigate(main, "History");
        main.onBackPressed();
        assertNull(main.fragmentManager.findFragmentByTag("VideoHistoryFragment"));
        // Back brings the browser window under the screen into view again.
        assertEquals(View.VISIBLE, BrowserTest.window(main).getView().getVisibility());
    }
}
