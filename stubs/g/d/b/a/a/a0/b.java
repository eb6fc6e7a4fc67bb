// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// A native ad, and c, the listener of a loaded one.
package g.d.b.a.a.a0;

public abstract class b {

    public interface c {
        void a(b nativeAd);
    }
}
