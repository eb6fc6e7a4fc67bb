// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// The native ad loader: c.d0(a_4.a(b, request)) sends a request.
package g.d.b.a.a;

import android.content.Context;

import app.ads.component.is;
import app.ads.component.mo;

public class d_2 {

    public final Context b;
    public final is c;
    public final mo a_4;

    public d_2(Context context, is loader, mo requestMapper) {
        b = context;
        c = loader;
        a_4 = requestMapper;
    }
}
