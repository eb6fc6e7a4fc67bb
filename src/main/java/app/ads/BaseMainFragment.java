package app.ads;

import androidx.fragment.app.Fragment;

import com.dalredex.allvideodownloader.MainActivity;

public class BaseMainFragment extends Fragment {
    
    /**
     * Casts the result of getActivity() to MainActivity, so any other type throws
     * ClassCastException.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

}
