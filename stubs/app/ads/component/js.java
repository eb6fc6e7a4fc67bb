// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The listeners of a native ad loader: a for a loaded ad, b for a failure.
package app.ads.component;

public class js {
    public e70 a;
    public fo b;
}
