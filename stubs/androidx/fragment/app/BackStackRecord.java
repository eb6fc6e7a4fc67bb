// Stand-in for the support library's BackStackRecord: a transaction on a FragmentManager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {

    public BackStackRecord(FragmentManager manager) {
        super(manager.manager.beginTransaction());
    }
}
