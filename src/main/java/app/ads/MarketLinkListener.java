/*
 * Dialog button handler that opens the Play Store details page for a given package and shows a
 * toast when no app can handle the market link. It closes the dialog in both cases.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class MarketLinkListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String packageName;

    public MarketLinkListener(VideoSitesAdapter context, String packageName, Context activity) {
        this.packageName = packageName;
        this.context = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show();
        }

        dialog.dismiss();
    }
}
