// Stand-in for the support library's ActivityCompat: the permission request.
package f.j.d;

import android.app.Activity;

public class a {

    public static void l(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
