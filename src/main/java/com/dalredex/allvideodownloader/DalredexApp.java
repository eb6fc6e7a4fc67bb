package com.dalredex.allvideodownloader;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

/**
 * The application. It holds the ad settings that every screen reads, the Back listener of the
 * main screen, and the store links of the settings screen.
 */
public class DalredexApp extends Application {

    /** Ad network: "0" MoPub, "1" Facebook Audience Network, "2" AdMob. */
    public static String adType = "2";
    /** "true" closes the app behind UpdateActivity, which sends the user to newPackage. */
    public static String isVersion = "false";
    public static String newPackage = "com.dalredex.allvideodownloader";

    // The networks' public test units.
    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String mopubBannerId = "b195f8dd8ded45fe847ad89ed1d016da";
    public static String mopubInterstitialId = "24534e1901884e398f1253216226017e";
    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";

    public static DalredexApp instance;

    /** Takes Back on the main screen while set; see MainActivity.onBackPressed. */
    public MainActivity.BackListener pendingListener;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        g.b.a.a.b.init(this);
    }

    public static DalredexApp getInstance() {
        return instance;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static void openMarketPage(Activity activity) {
        openStore(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void openDeveloperPage(Activity activity) {
        openStore(activity, "market://search?q=pub:Dalredex");
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    /** Opens a store link; where no store app answers, a toast says so. */
    public static void openStore(Activity activity, String link) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
