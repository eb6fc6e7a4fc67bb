// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The interstitial load callback: a(error) failed, b(ad) loaded.
package g.d.b.a.a.y;

import g.d.b.a.a.l;

public abstract class b {

    public void a(l error) {
    }

    public void b(Object ad) {
    }
}
