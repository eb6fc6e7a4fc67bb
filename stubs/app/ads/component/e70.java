// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Wraps the listener of a loaded native ad.
package app.ads.component;

import g.d.b.a.a.a0.b;

public class e70 {

    public final b.c a;

    public e70(b.c listener) {
        a = listener;
    }
}
