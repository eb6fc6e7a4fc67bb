// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The full-screen ad callback: a() dismissed, b() another event.
package g.d.b.a.a;

public abstract class k {

    public void a() {
    }

    public void b() {
    }
}
