// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The banner view stays empty.
package g.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads a banner for the request. */
    public void a(e_2 request) {
    }
}
