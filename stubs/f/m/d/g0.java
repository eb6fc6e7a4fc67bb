// Stand-in for the support library's FragmentTransaction, on the platform one. A commit runs at once.
package f.m.d;

import android.app.FragmentTransaction;

public abstract class g0 {

    public final FragmentTransaction transaction;

    public g0(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment into the view containerId, or without a view when containerId is 0. */
    public g0 d(int containerId, l fragment, String tag, int op) {
        if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    /** Removes the fragment. */
    public g0 e(l fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits. */
    public void c() {
        transaction.commitNow();
    }
}
