/*
 * uriFor builds a URI that carries only the file name, and file() turns it back into a file of the
 * statuses folder. Every call that opens or describes a file goes through that same check.
 * openFile returns a read-only descriptor, query returns the display name and size that receiving
 * apps read, and getType reports video/mp4 for every URI. insert returns null, and delete and
 * update change nothing.
 */
package app.statusviewer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Lends a shared status video, read-only, to the app that the share grants it to:
 * content://&lt;package&gt;.statuses/&lt;file name&gt; opens that file of the folder that
 * WhatsappStatusFragment lists, and nothing outside it.
 */
public class StatusFileProvider extends ContentProvider {

    public static Uri uriFor(Context context, String path) {
        // For the path "/a/b/clip.mp4", only the name "clip.mp4" becomes the single path segment
        // after the package's statuses authority.
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".statuses")
                .appendPath(new File(path).getName()).build();
    }

    public File file(Uri uri) throws FileNotFoundException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        File file = new File(folder, uri.getLastPathSegment());
        try {
            // Canonical paths resolve ".." and links, so a segment such as "../x.mp4" lands
            // outside the folder, its parent no longer equals the folder, and it is refused.
            if (folder.getCanonicalFile().equals(file.getCanonicalFile().getParentFile())) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is reached when the parent differs or when a canonical path cannot be built.
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // These two columns are the ones a receiving app reads for the file's name and size.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = file(uri);
            cursor.addRow(new Object[]{file.getName(), file.length()});
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports this one type, whatever the file's extension.
        return "video/mp4";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
