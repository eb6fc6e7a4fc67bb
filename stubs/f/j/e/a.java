// Stand-in for the support library's ContextCompat: the permission check.
package f.j.e;

import android.content.Context;

public class a {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
