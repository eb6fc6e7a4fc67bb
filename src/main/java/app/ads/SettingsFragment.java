/*
 * Settings screen hosted in MainActivity that binds three preference switches to a private
 * SharedPreferences file and routes the rate, share, more-apps and privacy-policy taps through one
 * click handler. When the device is online, the privacy-policy tap first loads a full-screen ad
 * from the network chosen by DalredexApp.adType and stores the policy screen's intent in
 * pendingIntent. The ad callbacks then close adLoadingDialog and start that intent once the ad is
 * dismissed or fails. The ad objects and the dialog are public fields because the listener classes
 * read and write them directly. Back shows the browser again and removes this fragment.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;
import com.dalredex.allvideodownloader.DalredexEUConsent.EuConsentPolicy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SettingsFragment extends BaseMainFragment
        implements MainActivity.BackListener, View.OnClickListener {

    public View settingsView;
    /**
     * Kept in a field so onDestroy can destroy it and so DelayedAdShower and FacebookAdListener
     * can show it.
     */
    public InterstitialAd facebookAd;
    /**
     * Set by AdMobLoadCallback: null after a failed load, the loaded ad otherwise.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public MoPubInterstitial moPubInterstitial;
    /**
     * Created anew on each policy tap before loading starts; the ad callbacks dismiss it, so it
     * must exist before any listener fires.
     */
    public ProgressDialog adLoadingDialog;
    public AdRequest admobRequest;
    /**
     * Intent handed to startActivity after the interstitial closes or fails to load. Every ad
     * callback reads it from this field.
     */
    public Intent pendingIntent;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The view is built once and reused, so later calls skip inflation and listener setup and
        // keep the current switch states.
        if (settingsView != null)
            return settingsView;
        settingsView = layoutInflater.inflate(R.layout.activity_dalredex_settings, viewGroup, false);
        // Registers this fragment as MainActivity's back listener.
        getMainActivity().setBackListener(this);

        // read shared preferences for current state
        final SharedPreferences sharedPreferences =
                getActivity().getSharedPreferences("activity_dalredex_settings", Context.MODE_PRIVATE);

        // get vibrate switch and initialize
        Switch vibrationSwitch = settingsView.findViewById(R.id.vibrate_Switch);
        // Each switch defaults to on when its key has never been saved.
        vibrationSwitch.setChecked(sharedPreferences.getBoolean(getString(R.string.vibrateON), true));

        // set commit listener
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // commit writes synchronously, so the new value is stored before the handler returns.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // set the changes and commit
                sharedPreferences.edit().putBoolean(getString(R.string.vibrateON), isChecked).commit();
            }
        });

        // get sound switch and initialize
        Switch soundSwitch = settingsView.findViewById(R.id.sound_Switch);
        soundSwitch.setChecked(sharedPreferences.getBoolean(getString(R.string.soundON), true));

        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // set the changes and commit
                sharedPreferences.edit().putBoolean(getString(R.string.soundON), isChecked).commit();
            }
        });

        // get AdBlocker switch and initialize
        Switch adBlockerSwitch = settingsView.findViewById(R.id.adBlocker_Switch);
        adBlockerSwitch.setChecked(sharedPreferences.getBoolean(getString(R.string.adBlockON), true));

        adBlockerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // set the changes and commit
                sharedPreferences.edit().putBoolean(getString(R.string.adBlockON), isChecked).commit();
            }
        });

        // get views for attaching listener
        TextView rateApp = settingsView.findViewById(R.id.rate_App);
        TextView shareApp = settingsView.findViewById(R.id.share_App);
        TextView moreApp = settingsView.findViewById(R.id.more_App);
        TextView privacyPolicy = settingsView.findViewById(R.id.privacy_Policy);

        // All four text views share this fragment's onClick, which tells them apart by view id.
        rateApp.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        moreApp.setOnClickListener(this);
        privacyPolicy.setOnClickListener(this);

        return settingsView;
    }

    @Override
    public void onBack() {
        // On back, the browser shows again first, then a separate transaction removes this
        // fragment.
        getMainActivity().browserFragment.showBrowser();
        // remove this fragment from its manager
        FragmentTransaction transaction = new BackStackRecord(mFragmentManager);
        // The transaction is built directly on mFragmentManager and only removes this fragment;
        // commit schedules the removal rather than running it at once.
        transaction.remove(this);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook ad is released here; it stays null unless a policy tap used ad type
        // "1".
        if (facebookAd != null)
            facebookAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_App: {
                DalredexApp.shareApp(getMainActivity());
                break;
            }

            case R.id.more_App: {
                DalredexApp.openDeveloperPage(getMainActivity());
                break;
            }

            case R.id.rate_App: {
                DalredexApp.openMarketPage(getMainActivity());
                break;
            }

            case R.id.privacy_Policy: {
                // The policy screen is not started here; it is parked in pendingIntent and opened
                // later by an ad callback.
                final Intent intent = new Intent(getActivity(), EuConsentPolicy.class);

                if (DalredexApp.isNetworkConnected(getActivity())) {
                    // adType picks the network: "0" is MoPub, "1" is Facebook and "2" is AdMob;
                    // any other value makes the tap do nothing.
                    if (DalredexApp.adType.equals("0")) {
                        // pendingIntent and the dialog are set before loading because the
                        // listeners read both as soon as a callback arrives.
                        pendingIntent = intent;
                        adLoadingDialog = new ProgressDialog(getActivity());
                        adLoadingDialog.setMessage("Ads Loading..please wait..");
                        adLoadingDialog.show();
                        moPubInterstitial = new MoPubInterstitial(getActivity(), DalredexApp.mopubInterstitialId);
                        moPubInterstitial.load();
                        moPubInterstitial.setInterstitialAdListener(new MoPubAdListener(SettingsFragment.this));
                    } else if (DalredexApp.adType.equals("1")) {
                        pendingIntent = intent;
                        AdSettings.addTestDevice("TEST_DEVICE_HASH");
                        adLoadingDialog = new ProgressDialog(getActivity());
                        adLoadingDialog.setMessage("Ads Loading..please wait..");
                        adLoadingDialog.show();
                        facebookAd = new InterstitialAd(getActivity(), DalredexApp.fbInterstitialId);
                        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(SettingsFragment.this)).build());
                        // After 4000 ms (4 seconds), DelayedAdShower tries to show the ad if it
                        // has loaded. This runs alongside the show call in
                        // FacebookAdListener.onAdLoaded.
                        new Handler().postDelayed(new DelayedAdShower(SettingsFragment.this), 4000);
                    } else if (DalredexApp.adType.equals("2")) {
                        pendingIntent = intent;
                        adLoadingDialog = new ProgressDialog(getActivity());
                        adLoadingDialog.setMessage("Ads Loading..please wait..");
                        adLoadingDialog.show();

                        Bundle extras = new Bundle();
                        // The AdMob npa extra set to "1" requests non-personalized ads; this
                        // bundle is attached only when the SHOW_NON_PERSONALIZE_ADS check passes.
                        extras.putString("npa", "1");
                        if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS",false)) {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                            admobRequest = new AdRequest(builder);
                        } else {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            admobRequest = new AdRequest(builder);
                        }

                        // The load runs asynchronously, and AdMobLoadCallback receives the
                        // outcome: it either shows the ad or opens pendingIntent.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(), DalredexApp.admobInterstitialId, admobRequest, new AdMobLoadCallback(SettingsFragment.this));
                    }
                } else {
                    // When offline, no ad loads and the policy screen is not opened either; only
                    // the toast appears.
                    Toast.makeText(getActivity(), " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * AdMob full-screen callbacks. Dismissal dismisses the dialog and passes pendingIntent to
     * startActivity, while showing only dismisses the dialog.
     */
    public FullScreenContentCallback adDismissListener = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            // Showing the ad only closes the loading dialog; pendingIntent waits until the ad is
            // dismissed.
            adLoadingDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Dismissal is the single point where a successfully shown AdMob ad hands over to the
            // policy screen.
            adLoadingDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            startActivity(pendingIntent);
        }
    };
}
