/*
 * Dialog button handler that only closes the dialog it belongs to.
 */
package app.ads;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(VideoSitesAdapter videoSitesAdapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
