// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// Holds the shared ad service client, f.b.
package app.ads.component;

public class ip {

    public static final ip f = new ip();

    public final gp b = new gp();
}
