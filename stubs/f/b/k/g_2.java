// Stand-in for the support library's AlertDialog, on the platform AlertDialog.
package f.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 {

    /** The alert builder. */
    public static class a {
        public final AlertController.b a = new AlertController.b();
        public final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** Creates the alert and shows it. */
        public AlertDialog d() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(a.f)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.m, a.n)
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
