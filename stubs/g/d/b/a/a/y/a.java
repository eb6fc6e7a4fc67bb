// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The interstitial: a load answers "no fill" later on the main looper.
package g.d.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.d.b.a.a.e_2;
import g.d.b.a.a.k;
import g.d.b.a.a.l;

public abstract class a {

    public static void a(Context context, String adUnitId, e_2 request, final b callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(l.NO_FILL);
            }
        });
    }

    /** Sets the full-screen callback. */
    public abstract void b(k callback);

    /** Shows the ad over the activity. */
    public abstract void c(Activity activity);
}
