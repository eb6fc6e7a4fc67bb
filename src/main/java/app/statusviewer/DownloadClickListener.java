/*
 * Each list row gets its own instance that holds the adapter and the row's position. On a click it
 * looks up that row's path through adapter.fragment.statusItems and copies the file byte for byte,
 * under the same name, into downloadFolder, replacing any file with that name. A toast reports
 * success or failure.
 */
package app.statusviewer;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.statusviewer.WhatsappStatusFragment.StatusAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a status video into the app's download folder, which the Downloads screen lists.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public DownloadClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /** The app's folder under the public Downloads directory. */
    public static File downloadFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "AllVideoDownloader");
    }

    @Override
    public void onClick(View v) {
        File source = new File(adapter.fragment.statusItems.get(position).path);
        File target = new File(downloadFolder(), source.getName());
        // The folder is created on the first save; if it cannot be made, the output stream fails
        // and the error toast shows.
        target.getParentFile().mkdirs();
        // Try-with-resources closes both streams, even when the copy fails partway.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the file, which ends the loop; each pass writes only the
            // bytes it read.
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            Toast.makeText(adapter.fragment.getActivity(), "Saved to " + target.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(adapter.fragment.getActivity(), "Could not save the video", Toast.LENGTH_SHORT).show();
        }
    }
}
