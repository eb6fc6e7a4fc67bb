package com.dalredex.allvideodownloader.whatsappFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.MediaController;
import android.widget.VideoView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.DalredexApp;
import com.dalredex.allvideodownloader.R;

import app.statusviewer.AdMobLoadCallback;
import app.statusviewer.DelayedAdShower;
import app.statusviewer.ViewerFacebookAdListener;
import app.statusviewer.ViewerMoPubAdListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video at the "path" extra. Back shows an interstitial of DalredexApp.adType online,
 * and the screen closes once it ends; offline it closes at once.
 */
public class WhatsappStatusViewActivity extends AppCompatActivity {

    public VideoView videoView;
    public ProgressDialog progressDialog;
    public g.d.b.a.a.y.a admobInterstitialAd;
    public InterstitialAd interstitialAd;
    public MoPubInterstitial moPubInterstitial;
    /** a() dismissed: closes the screen; b() only closes the dialog. */
    public g.d.b.a.a.k adCallback = new g.d.b.a.a.k() {
        @Override
        public void a() {
            progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            finish();
        }

        @Override
        public void b() {
            progressDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_view);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        if (!DalredexApp.isNetworkConnected(this)) {
            finish();
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading..please wait..");
        progressDialog.show();
        if (DalredexApp.adType.equals("0")) {
            moPubInterstitial = new MoPubInterstitial(this, DalredexApp.mopubInterstitialId);
            moPubInterstitial.load();
            moPubInterstitial.setInterstitialAdListener(new ViewerMoPubAdListener(this));
        } else if (DalredexApp.adType.equals("1")) {
            AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");
            interstitialAd = new InterstitialAd(this, DalredexApp.fbInterstitialId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new ViewerFacebookAdListener(this)).build());
            new Handler().postDelayed(new DelayedAdShower(this), 4000);
        } else if (DalredexApp.adType.equals("2")) {
            g.d.b.a.a.e_2.a builder = new g.d.b.a.a.e_2.a();
            if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.a(AdMobAdapter.class, extras);
            }
            g.d.b.a.a.y.a.a(this, DalredexApp.admobInterstitialId, new g.d.b.a.a.e_2(builder),
                    new AdMobLoadCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
