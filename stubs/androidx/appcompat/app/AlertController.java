// Stand-in for the support library's AlertController: only its parameter holder is used.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    /** What an alert shows: title f, message h, positive button i/j, negative button m/n. */
    public static class b {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence m;
        public DialogInterface.OnClickListener n;
    }
}
