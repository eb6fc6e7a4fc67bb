// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The mediation adapter creator.
package app.ads.component;

public class z30 {
}
