// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// A banner size.
package g.d.b.a.a;

public class f_2 {

    public static final f_2 h = new f_2();
}
