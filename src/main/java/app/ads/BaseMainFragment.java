package app.ads;

import com.dalredex.allvideodownloader.MainActivity;

public class BaseMainFragment extends f.m.d.l {
    
    /**
     * Casts the result of n() to MainActivity, so any other type throws ClassCastException.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) n();
    }

}
