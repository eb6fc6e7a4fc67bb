/*
 * Holds one status video: its file path, format suffix and thumbnail.
 */
package app.statusviewer;

import android.app.Activity;
import android.graphics.Bitmap;

public class StatusItem extends Activity
{

    public Bitmap thumbnail;

    public String format;

    public String path;

}
