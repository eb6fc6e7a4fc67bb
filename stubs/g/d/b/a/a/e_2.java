// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// An ad request; b holds the network extras under each adapter's class name.
package g.d.b.a.a;

import android.os.Bundle;

public class e_2 {

    public final Bundle b;

    public e_2(a builder) {
        b = builder.b;
    }

    public static class a {
        public final Bundle b = new Bundle();

        public a a(Class<?> adapterClass, Bundle extras) {
            b.putBundle(adapterClass.getName(), extras);
            return this;
        }
    }
}
