// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The ad service client.
package app.ads.component;

public class gp {
}
