/*
 * Handles a tap on a status item's play area. It builds an intent for WhatsappStatusViewActivity
 * that carries the item's format and path. When online, it stores that intent as the fragment's
 * pendingIntent and loads an interstitial from the network picked by DalredexApp.adType. The ad
 * listeners start the intent once the ad fails or is dismissed, so the viewer opens through an ad
 * callback. Offline, the tap only shows a toast.
 */
package app.statusviewer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.DalredexApp;
import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;
import com.google.android.gms.ads.AdRequest;

import app.statusviewer.WhatsappStatusFragment.StatusAdapter;

public class PlayClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public PlayClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(adapter.fragment.getActivity(), WhatsappStatusViewActivity.class);
        i.putExtra("format", adapter.fragment.statusItems.get(position).format);
        i.putExtra("path", adapter.fragment.statusItems.get(position).path);
        if (DalredexApp.isNetworkConnected(adapter.fragment.getActivity())) {
            // While online, an adType other than 0, 1 or 2 matches no branch, so the tap does
            // nothing.
            if (DalredexApp.adType.equals("0")) {
                // Stored before the load starts, because MoPubInterstitialListener reads it on
                // failure or dismissal.
                adapter.fragment.pendingIntent = i;
                // Each tap replaces the fragment's previous dialog, and the listeners dismiss
                // whichever one is current.
                adapter.fragment.progressDialog = new ProgressDialog(adapter.fragment.getActivity());
                adapter.fragment.progressDialog.setMessage("Ads Loading..please wait..");
                adapter.fragment.progressDialog.show();
                adapter.fragment.moPubInterstitial = new MoPubInterstitial(adapter.fragment.getActivity(), DalredexApp.mopubInterstitialId);
                adapter.fragment.moPubInterstitial.load();
                adapter.fragment.moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener(adapter.fragment));
            } else if (DalredexApp.adType.equals("1")) {
                adapter.fragment.pendingIntent = i;
                AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");
                adapter.fragment.progressDialog = new ProgressDialog(adapter.fragment.getActivity());
                adapter.fragment.progressDialog.setMessage("Ads Loading..please wait..");
                adapter.fragment.progressDialog.show();

                adapter.fragment.interstitialAd = new InterstitialAd(adapter.fragment.getActivity(), DalredexApp.fbInterstitialId);
                // FacebookInterstitialListener shows the ad as soon as it loads and starts the
                // pending intent on error or dismissal.
                adapter.fragment.interstitialAd.loadAd(adapter.fragment.interstitialAd.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(adapter.fragment)).build());

                // Handler() binds to the calling thread's looper, which here is the click's UI
                // thread. After 4 seconds the task checks the ad again and shows it only if it is
                // loaded and valid.
                new Handler().postDelayed(new InterstitialShowTask(adapter.fragment), 4000);

            } else if (DalredexApp.adType.equals("2")) {
                adapter.fragment.pendingIntent = i;
                adapter.fragment.progressDialog = new ProgressDialog(adapter.fragment.getActivity());
                adapter.fragment.progressDialog.setMessage("Ads Loading..please wait..");
                adapter.fragment.progressDialog.show();

                Bundle extras = new Bundle();
                // Setting npa to 1 asks AdMob for non-personalized ads; the bundle is attached
                // only when the SHOW_NON_PERSONALIZE_ADS value is true.
                extras.putString("npa", "1");

                boolean showNonPersonalizedAds = g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false);
                if (showNonPersonalizedAds) {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    adapter.fragment.admobInterstitial = new AdRequest(builder);
                } else {
                    AdRequest.Builder builder = new AdRequest.Builder();
                    adapter.fragment.admobInterstitial = new AdRequest(builder);
                }

                // AdMobInterstitialCallback stores and shows the loaded ad; if loading fails, it
                // clears the ad and starts the pending intent.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.fragment.getActivity(), DalredexApp.admobInterstitialId, adapter.fragment.admobInterstitial, new AdMobInterstitialCallback(adapter.fragment));
            }
        } else {
            Toast.makeText(adapter.fragment.getActivity(), " Sorry, No Internet Connection..!",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
