/*
 * Runs off the main thread so that reading the list and writing the file do not block the UI,
 * while the caller's dialog stays open until the work ends. The date is saved only after the store
 * update succeeds, so a failed update keeps the old date; the dialog closes either way.
 */
package app.ads.main.browser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalredex.allvideodownloader.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the ad filter list that ships with the app into the store, records today as the day of
 * the last update, and closes the waiting dialog on the main thread.
 */
public class AdFilterUpdateThread extends Thread {

    public final AdFilterStore adFilterStore;
    public final AlertDialog dialog;
    public final Context context;
    public final SharedPreferences preferences;
    public final String today;

    public AdFilterUpdateThread(AdFilterStore adFilterStore, AlertDialog dialog, Context context,
                                SharedPreferences preferences, String today) {
        this.adFilterStore = adFilterStore;
        this.dialog = dialog;
        this.context = context;
        this.preferences = preferences;
        this.today = today;
    }

    @Override
    public void run() {
        try {
            InputStream list = context.getResources().openRawResource(R.raw.adfilters);
            try {
                // The inner finally closes the resource stream even when update throws.
                adFilterStore.update(context, list);
            } finally {
                list.close();
            }
            // The date goes under the key named by the adFiltersLastUpdated string, and apply
            // writes it in the background.
            preferences.edit().putString(context.getString(R.string.adFiltersLastUpdated), today).apply();
        } catch (IOException e) {
            Log.e("VDDebug", "ad filter update failed", e);
        }
        // Dialogs can only be touched on the main thread, so the dismiss is posted through a
        // Handler on the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
    }
}
