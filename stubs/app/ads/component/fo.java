// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Wraps the ad listener.
package app.ads.component;

import com.google.android.gms.ads.AdListener;

public class fo {

    public final AdListener a;

    public fo(AdListener listener) {
        a = listener;
    }
}
