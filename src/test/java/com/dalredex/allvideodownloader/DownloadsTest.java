/*
 * Creates empty files in the app's download folder, starts the main screen and opens Downloads,
 * then checks the listing, the ad shown before playback for each type, offline taps and Back.
 * openDownloads stores main so tests can reach it afterwards. Files are not deleted between calls,
 * so later openings within a test still list the files that earlier calls created.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.statusviewer.DownloadClickListener;

import java.io.File;
import java.io.IOException;

/** The Downloads screen, opened from the bottom navigation. */
public class DownloadsTest extends AppTest {

    public MainActivity main;

    /**
     * Files are created before the screen starts so the fragment lists them; mkdirs runs first
     * because the folder may not exist yet.
     */
    public ListView openDownloads(String... saved) throws IOException {
        for (String name : saved) {
            File folder = DownloadClickListener.downloadFolder();
            folder.mkdirs();
            new File(folder, name).createNewFile();
        }
        main = startMain();
        navigate(main, "Downloads");
        ListView list = main.fragmentManager.findFragmentByTag("VideoDownloadsFragment").getView().findViewById(R.id.lv_Downloads);
        // populateItems makes the ListView build its row views, so withText and performItemClick
        // can reach them.
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void listsTheSavedVideosOrSaysThereAreNone() throws IOException {
        View empty = (View) openDownloads().getParent();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_NoDownloads).getVisibility());
        ListView list = openDownloads("b.mp4", "a.webm", "notes.txt");
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.tv_NoDownloads).getVisibility());
        // Only the video files are listed: notes.txt is left out, giving 2 rows.
        assertEquals(2, list.getCount());
        assertTrue(withText(list, "a.webm") != null && withText(list, "b.mp4") != null);
    }

    @Test
    public void aTapShowsTheAdOfEachTypeThenPlaysTheVideo() throws IOException {
        for (String adType : new String[]{"0", "1", "2"}) {
            DalredexApp.adType = adType;
            shadowOf(openDownloads("a.mp4")).performItemClick(0);
            Intent play = afterAd(adType, WhatsappStatusViewActivity.class);
            // The play intent carries the file's absolute path and its extension, including the
            // dot.
            assertEquals(new File(DownloadClickListener.downloadFolder(), "a.mp4").getAbsolutePath(), play.getStringExtra("path"));
            assertEquals(".mp4", play.getStringExtra("format"));
        }
        online(false);
        // No name is passed, but a.mp4 from the loop above is still on disk, so row 0 exists;
        // offline, the tap shows a toast and starts nothing.
        shadowOf(openDownloads()).performItemClick(0);
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void backClosesTheScreenAndShowsTheBrowser() throws IOException {
        openDownloads();
        main.onBackPressed();
        assertNull(main.fragmentManager.findFragmentByTag("VideoDownloadsFragment"));
        assertEquals(View.VISIBLE, main.toolbarLayout.getVisibility());
    }
}
