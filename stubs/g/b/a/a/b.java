// Stand-in for the preference library's store: the app's default SharedPreferences.
package g.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class b {

    public static SharedPreferences b;
    private static final b store = new b();

    /** Opens the store; the app calls it once it starts. */
    public static void init(Context context) {
        b = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static b b() {
        return store;
    }

    public boolean a(String key, boolean defaultValue) {
        return b.getBoolean(key, defaultValue);
    }
}
