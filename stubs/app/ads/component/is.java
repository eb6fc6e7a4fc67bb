// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The native ad loader: a request answers "no fill" later on the main looper.
package app.ads.component;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class is {

    public final js listeners;

    public is(js listeners) {
        this.listeners = listeners;
    }

    public void d0(vr request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.b != null) {
                    listeners.b.a.onAdFailedToLoad(LoadAdError.NO_FILL);
                }
            }
        });
    }
}
