package app.ads;

import com.dalredex.allvideodownloader.MainActivity;

public class MainAdListener extends g.d.b.a.a.c {

    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Left empty, so this callback leaves the main screen unchanged.
     */
    @Override
    public void c(g.d.b.a.a.l error) {
    }

}
