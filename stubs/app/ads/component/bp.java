// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Makes the native ad loader builder.
package app.ads.component;

import android.content.Context;

public class bp {

    public bp(gp client, Context context, String adUnitId, z30 adapterCreator) {
    }

    public zp d(Context context, boolean unused) {
        return new zp();
    }
}
