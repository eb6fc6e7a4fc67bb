package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A job that needs a permission: it runs at once when the permission is granted, and otherwise
 * the user is asked for it.
 */
public abstract class ActivityTask {

    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public abstract void onPermissionGranted();
}
