package com.dalredex.allvideodownloader;

import android.app.Activity;

/**
 * Back on the exit screen: the exit screen closes, so the main screen under it shows again.
 */
public class ExitHelper {

    /** The exit screen that is open; ExitActivity sets it when it is created. */
    public static Activity exitScreen;

    public static void handleBackPress() {
        if (exitScreen != null) {
            exitScreen.finish();
        }
    }
}
