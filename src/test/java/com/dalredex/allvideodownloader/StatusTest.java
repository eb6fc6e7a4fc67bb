/*
 * Robolectric tests of the WhatsApp status fragment, opened from its tile under the tag
 * "WhatsappVideoFragment", and of WhatsappStatusViewActivity. statuses() writes named files into
 * the status folder with rising modification times. openStatuses() then starts a new main and
 * opens the tile, so each call reads the folder as it is at that moment. The tests check that only
 * .mp4 files are listed, oldest first, and that play shows an ad per type before the viewer. They
 * also check the viewer's back delay, the share and WhatsApp intents with content URIs, copying
 * into the download folder, and closing with back.
 */
package com.dalredex.allvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.statusviewer.DownloadClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** The WhatsApp status screen, opened from its tile, and the viewer it plays statuses in. */
public class StatusTest extends AppTest {

    /**
     * Replaced on every openStatuses call; tests that press back or navigate rely on it being set
     * there.
     */
    public MainActivity main;

    /** Puts these files, oldest first, in WhatsApp's status folder. */
    public static File[] statuses(String... names) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        folder.mkdirs();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(folder, names[i]);
            FileOutputStream out = new FileOutputStream(files[i]);
            // Each file holds its own name, so byte comparisons tell the files apart.
            out.write(names[i].getBytes("UTF-8"));
            out.close();
            // Times rise 1000 ms per index from one base: for ("b.mp4", "a.mp4", "photo.jpg") b is
            // oldest, a is 1 s newer and photo 2 s newer.
            files[i].setLastModified(1000000000000L + i * 1000);
        }
        return files;
    }

    public View openStatuses() {
        // A new activity each call, so files written between calls are seen.
        main = startMain();
        BrowserTest.tapTile(main, "WhatsappVideoFragment");
        return main.fragmentManager.findFragmentByTag("WhatsappVideoFragment").getView();
    }

    @Test
    public void listsEachVideoOldestFirstOrSaysThereIsNone() throws IOException {
        assertEquals(View.VISIBLE, openStatuses().findViewById(R.id.tv_NoStatus).getVisibility());
        // A folder holding only a text file must still show the no-status label.
        statuses("note.txt");
        assertEquals(View.VISIBLE, openStatuses().findViewById(R.id.tv_NoStatus).getVisibility());

        File[] files = statuses("b.mp4", "a.mp4", "photo.jpg");
        View screen = openStatuses();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_NoStatus).getVisibility());
        // The folder now holds note.txt, b.mp4, a.mp4 and photo.jpg, and only the two videos get a
        // row.
        assertEquals(2, all(screen, R.id.iv_image).size());
        all(screen, R.id.share).get(0).performClick();
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The first row is b.mp4, the oldest, even though a.mp4 sorts first by name, so the order
        // is by time.
        assertEquals(files[0].getName(), ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    @Test
    public void playShowsTheAdOfEachTypeThenTheViewer() throws IOException {
        File video = statuses("a.mp4")[0];
        for (String adType : new String[]{"0", "1", "2"}) {
            DalredexApp.adType = adType;
            all(openStatuses(), R.id.rl_select).get(0).performClick();
            Intent play = afterAd(adType, WhatsappStatusViewActivity.class);
            // The viewer gets the absolute file path and the extension, dot included.
            assertEquals(video.getAbsolutePath(), play.getStringExtra("path"));
            assertEquals(".mp4", play.getStringExtra("format"));
        }
        online(false);
        // Offline, the tap only toasts and starts no activity.
        all(openStatuses(), R.id.rl_select).get(0).performClick();
        assertEquals(" Sorry, No Internet Connection..!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void viewerPlaysThePathAndBackShowsTheAdOfEachTypeThenCloses() {
        Intent play = new Intent(app, WhatsappStatusViewActivity.class).putExtra("path", "/sdcard/a.mp4").putExtra("format", ".mp4");
        for (String adType : new String[]{"0", "1", "2"}) {
            DalredexApp.adType = adType;
            WhatsappStatusViewActivity viewer = start(WhatsappStatusViewActivity.class, play);
            assertEquals("/sdcard/a.mp4", shadowOf((VideoView) viewer.findViewById(R.id.video_view)).getVideoPath());
            viewer.onBackPressed();
            // For every ad type, back first shows the progress dialog and keeps the viewer open;
            // only after idle(5) is the dialog gone and the activity finishing.
            assertTrue(adType, viewer.progressDialog.isShowing());
            assertFalse(adType, viewer.isFinishing());
            idle(5);
            assertFalse(adType, viewer.progressDialog.isShowing());
            assertTrue(adType, viewer.isFinishing());
        }
        online(false);
        WhatsappStatusViewActivity viewer = start(WhatsappStatusViewActivity.class, play);
        viewer.onBackPressed();
        // Offline, back finishes the viewer without that wait.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareAndWhatsappSendTheFile() throws IOException {
        File video = statuses("a.mp4")[0];
        View screen = openStatuses();
        all(screen, R.id.share).get(0).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertReadable(video, send);
        // The plain share names no package, so any app may take it; the WhatsApp button targets
        // com.whatsapp.
        assertNull(send.getPackage());
        all(screen, R.id.whatsapp).get(0).performClick();
        send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertReadable(video, send);
        assertEquals("com.whatsapp", send.getPackage());
    }

    /** The receiving app is let read the video through a content link, and gets its type and bytes. */
    public void assertReadable(File video, Intent send) throws IOException {
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("video/mp4", send.getType());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI through the content resolver must give the same bytes as the file on
        // disk.
        assertArrayEquals(Files.readAllBytes(video.toPath()), app.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void downloadCopiesTheFileIntoTheDownloadFolderWhichTheDownloadsScreenLists() throws IOException {
        File video = statuses("a.mp4", "gone.mp4")[0];
        View screen = openStatuses();
        // gone.mp4 is deleted after the list is built, so its row stays but copying it must fail.
        new File(video.getParent(), "gone.mp4").delete();
        // Index 1 is gone.mp4, since it is the newer of the two files.
        all(screen, R.id.download).get(1).performClick();
        assertEquals("Could not save the video", ShadowToast.getTextOfLatestToast());
        all(screen, R.id.download).get(0).performClick();
        File saved = new File(DownloadClickListener.downloadFolder(), "a.mp4");
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(saved.toPath()));
        // The toast reports the full path of the saved copy.
        assertEquals("Saved to " + saved.getPath(), ShadowToast.getTextOfLatestToast());
        navigate(main, "Downloads");
        ListView downloads = main.fragmentManager.findFragmentByTag("VideoDownloadsFragment").getView().findViewById(R.id.lv_Downloads);
        // populateItems makes the ListView build its item views, so withText can search them.
        shadowOf(downloads).populateItems();
        assertTrue(withText(downloads, "a.mp4") != null);
    }

    @Test
    public void backClosesTheScreenAndShowsTheBrowser() {
        openStatuses();
        main.onBackPressed();
        // Back removes the fragment and shows the toolbar again.
        assertNull(main.fragmentManager.findFragmentByTag("WhatsappVideoFragment"));
        assertEquals(View.VISIBLE, main.toolbarLayout.getVisibility());
    }
}
