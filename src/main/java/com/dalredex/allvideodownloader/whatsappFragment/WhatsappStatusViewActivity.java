/*
 * Playback starts in onCreate, with the system MediaController for the controls. Back never calls
 * the default onBackPressed: it either finishes at once or starts an ad load, and the screen stays
 * open until a listener or adCallback finishes it. The three networks follow the same steps as
 * InterstitialHost, but their listeners are handed this activity instead of a fragment. Each Back
 * press creates a new dialog and a new ad object.
 */
package com.dalredex.allvideodownloader.whatsappFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.DalredexApp;
import com.dalredex.allvideodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.statusviewer.AdMobLoadCallback;
import app.statusviewer.DelayedAdShower;
import app.statusviewer.ViewerFacebookAdListener;
import app.statusviewer.ViewerMoPubAdListener;

/**
 * Plays the video at the "path" extra. Back shows an interstitial of DalredexApp.adType online,
 * and the screen closes once it ends; offline it closes at once.
 */
public class WhatsappStatusViewActivity extends AppCompatActivity {

    public VideoView videoView;
    public ProgressDialog progressDialog;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    public InterstitialAd interstitialAd;
    public MoPubInterstitial moPubInterstitial;
    /** Dismissed: closes the screen; shown: only closes the dialog. */
    public FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            // On the AdMob path, the screen closes only here, once the ad has been dismissed.
            finish();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            progressDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_view);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // The path comes from the "path" extra; DownloadsFragment fills it with the file's
        // absolute path.
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // Offline, the screen closes right away with no dialog and no ad.
        if (!DalredexApp.isNetworkConnected(this)) {
            finish();
            return;
        }
        // The dialog stays up while the ad loads; adCallback dismisses it when the AdMob ad shows.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        if (DalredexApp.adType.equals("0")) {
            moPubInterstitial = new MoPubInterstitial(this, DalredexApp.mopubInterstitialId);
            moPubInterstitial.load();
            // ViewerMoPubAdListener is handed this activity so it can reach the dialog and finish
            // the screen.
            moPubInterstitial.setInterstitialAdListener(new ViewerMoPubAdListener(this));
        } else if (DalredexApp.adType.equals("1")) {
            AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");
            interstitialAd = new InterstitialAd(this, DalredexApp.fbInterstitialId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new ViewerFacebookAdListener(this)).build());
            // DelayedAdShower is posted to run 4000 ms after the load begins, whether or not the
            // ad has loaded by then.
            new Handler().postDelayed(new DelayedAdShower(this), 4000);
        } else if (DalredexApp.adType.equals("2")) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the stored SHOW_NON_PERSONALIZE_ADS lookup gives true, the request carries
            // npa=1 in the extras for AdMobAdapter.
            if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            // AdMobLoadCallback is handed this activity, so it can reach admobInterstitialAd,
            // progressDialog and adCallback.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, DalredexApp.admobInterstitialId, new AdRequest(builder),
                    new AdMobLoadCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        // The Facebook ad is released before the activity is destroyed, if one was made.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
