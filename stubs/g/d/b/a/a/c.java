// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The ad listener: c(error) when a load fails.
package g.d.b.a.a;

public abstract class c {

    public void c(l error) {
    }
}
