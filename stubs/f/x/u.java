// Stand-in for the ad library's logging helper.
package f.x;

import android.util.Log;

public class u {

    public static void S3(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void E3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
