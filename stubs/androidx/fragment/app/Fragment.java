// Stand-in for the support library's Fragment, on the platform Fragment.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {

    /** The manager this fragment is added to. */
    public FragmentManager mFragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentManager = new FragmentManager(getFragmentManager());
    }
}
