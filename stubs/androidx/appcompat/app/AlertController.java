// Stand-in for the support library's AlertController: only its parameter holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** What an alert shows. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
