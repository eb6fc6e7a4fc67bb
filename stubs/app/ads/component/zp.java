// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The native ad loader builder.
package app.ads.component;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblw;

public class zp {

    public final js listeners = new js();

    public void g1(e70 listener) throws RemoteException {
        listeners.a = listener;
    }

    public void r2(zzblw options) throws RemoteException {
    }

    public void q1(fo listener) throws RemoteException {
        listeners.b = listener;
    }

    public is b() throws RemoteException {
        return new is(listeners);
    }
}
