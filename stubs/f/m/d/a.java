// Stand-in for the support library's BackStackRecord: a transaction on a FragmentManager.
package f.m.d;

import androidx.fragment.app.FragmentManager;

public class a extends g0 {

    public a(FragmentManager manager) {
        super(manager.manager.beginTransaction());
    }
}
