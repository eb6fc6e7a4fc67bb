// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Wraps the ad listener.
package app.ads.component;

import g.d.b.a.a.c;

public class fo {

    public final c a;

    public fo(c listener) {
        a = listener;
    }
}
