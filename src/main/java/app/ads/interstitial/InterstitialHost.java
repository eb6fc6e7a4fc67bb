/*
 * Each showAdThen call stores the target intent, opens a loading dialog and starts a load on the
 * network that adType picks. The listener objects are handed this host so they can reach its
 * fields, and loadedAdListener handles the full-screen events of an AdMob ad. A new call replaces
 * loadingDialog and afterAdTarget, so these always belong to the latest request. Offline, nothing
 * is loaded and the target never starts.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.DalredexApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.BaseMainFragment;

/**
 * A screen that shows an interstitial of DalredexApp.adType before it goes on to afterAdTarget.
 * The listeners beside it act on these fields; each ends in continueAfterAd.
 */
public class InterstitialHost extends BaseMainFragment {

    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;
    public ProgressDialog loadingDialog;
    public Intent afterAdTarget;
    public InterstitialAd facebookInterstitial;
    public MoPubInterstitial moPubInterstitial;
    /** Dismissed: goes on to afterAdTarget; shown: only closes the dialog. */
    public FullScreenContentCallback loadedAdListener = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            loadingDialog.dismiss();
            continueAfterAd(afterAdTarget);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            loadingDialog.dismiss();
        }
    };

    /**
     * This is the activity the fragment is attached to, so it is null once the fragment is
     * detached.
     */
    public Activity getAdContext() {
        return getActivity();
    }

    /**
     * This starts the target through the fragment, so the fragment must still be attached when a
     * listener calls it.
     */
    public void continueAfterAd(Intent target) {
        startActivity(target);
    }

    /** Online, shows the interstitial and then goes on to target; offline, only a toast. */
    public void showAdThen(Intent target) {
        // The check comes first, so going offline leaves the target and the dialog of any earlier
        // request as they were.
        if (!DalredexApp.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The target is stored before the load starts so that a callback can go on to it later.
        afterAdTarget = target;
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage("Ads Loading..please wait..");
        loadingDialog.show();
        if (DalredexApp.adType.equals("0")) {
            // The MoPub SDK is initialised on every call, using the interstitial unit as its
            // configuration id.
            MoPub.initializeSdk(getActivity(), new SdkConfiguration.Builder(DalredexApp.mopubInterstitialId).build(),
                    new SdkInitListener());
            moPubInterstitial = new MoPubInterstitial(getActivity(), DalredexApp.mopubInterstitialId);
            moPubInterstitial.load();
            moPubInterstitial.setInterstitialAdListener(new MoPubAdListener(this));
        } else if (DalredexApp.adType.equals("1")) {
            AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");
            facebookInterstitial = new InterstitialAd(getActivity(), DalredexApp.fbInterstitialId);
            facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                    .withAdListener(new FacebookAdListener(this)).build());
            // AdShowRunnable is posted to run 4000 ms after the load begins, on the looper of the
            // calling thread, whether or not the load has finished by then.
            new Handler().postDelayed(new AdShowRunnable(this), 4000);
        } else if (DalredexApp.adType.equals("2")) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // When the stored SHOW_NON_PERSONALIZE_ADS lookup gives true, the request carries
            // npa=1 in the extras for AdMobAdapter.
            if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            // AdLoadCallback is handed this host, so it can reach loadingDialog and afterAdTarget.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), DalredexApp.admobInterstitialId, new AdRequest(builder),
                    new AdLoadCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        // The Facebook ad is released before the fragment is torn down, if one was ever made.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }
}
