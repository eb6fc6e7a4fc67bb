// Stand-in for the support library's activity base, on the platform Activity.
package f.b.k;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class j extends Activity {

    /** The activity's fragment manager. */
    public FragmentManager x() {
        return new FragmentManager(getFragmentManager());
    }
}
