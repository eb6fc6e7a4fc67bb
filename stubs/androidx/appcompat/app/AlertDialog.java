// Stand-in for the support library's AlertDialog, on the platform AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the alert and shows it. */
        public android.app.AlertDialog show() {
            // Unlike the library, returns a platform dialog using only title, message, two
            // buttons.
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
