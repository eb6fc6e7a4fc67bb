// Stand-in for the support library's Fragment, on the platform Fragment.
package f.m.d;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class l extends Fragment {

    /** Set once onDestroy's base work has run. */
    public boolean J;
    /** The manager this fragment is added to. */
    public FragmentManager x_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        x_2 = new FragmentManager(getFragmentManager());
    }

    /** The host activity. */
    public Activity n() {
        return getActivity();
    }

    /** The fragment's view (onCreateView). */
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b0(inflater, container, savedInstanceState);
    }

    /** onDestroy. */
    public void c0() {
        J = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c0();
    }

    public void J0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public String M(int resId) {
        return getString(resId);
    }

    public void K0(Intent intent) {
        startActivity(intent);
    }
}
