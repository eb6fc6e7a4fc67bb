// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): no ad is ever filled.
// A native ad request builder: d the test devices, b the network extras.
package app.ads.component;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ur {
    public final Set<String> d = new HashSet<>();
    public final Bundle b = new Bundle();
}
