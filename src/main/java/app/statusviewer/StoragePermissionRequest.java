package app.statusviewer;

import android.app.Activity;

import app.permission.ActivityTask;

// Extended the ActivityTask class
public class StoragePermissionRequest extends ActivityTask {
    public final WhatsappStatusFragment fragment;

    // taking the instance as an argument
    public StoragePermissionRequest(
        WhatsappStatusFragment fragment,
        Activity activity) {
            super(activity);
            this.fragment = fragment;
    }

    // provide implementation for onPermissionGranted() function
    @Override
    public void onPermissionGranted() {
        // Listing the statuses folder needs storage access, so files load only once the permission
        // is granted.
        fragment.loadStatusFiles();
    }
}
