// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Turns a request into what the loader sends.
package app.ads.component;

import android.content.Context;

public class mo {

    public static final mo a = new mo();

    public vr a(Context context, vr request) {
        return request;
    }
}
