package app.ads;

import com.dalredex.allvideodownloader.ExitActivity;

public class ExitAdListener extends g.d.b.a.a.c {

    public final ExitActivity activity;

    public ExitAdListener(ExitActivity exitActivity) {
        this.activity = exitActivity;
    }

    /**
     * Left empty, so this callback leaves the exit screen unchanged.
     */
    @Override
    public void c(g.d.b.a.a.l error) {
    }

}
