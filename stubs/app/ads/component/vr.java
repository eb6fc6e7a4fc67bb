// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// A native ad request.
package app.ads.component;

import android.os.Bundle;

public class vr {

    public final Bundle b;

    public vr(ur builder) {
        b = builder.b;
    }
}
