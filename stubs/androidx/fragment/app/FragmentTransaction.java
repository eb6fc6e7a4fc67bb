// Stand-in for the support library's FragmentTransaction, on the platform one. A commit runs at once.
package androidx.fragment.app;

public abstract class FragmentTransaction {

    public final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment into the view containerViewId, or without a view when containerViewId is 0. */
    public FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (containerViewId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public void commit() {
        transaction.commitNow();
    }
}
