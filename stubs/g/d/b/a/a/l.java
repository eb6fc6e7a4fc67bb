// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// A load error.
package g.d.b.a.a;

public class l {

    public static final l NO_FILL = new l();
}
