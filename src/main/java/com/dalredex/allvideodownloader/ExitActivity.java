/*
 * Shows an exit confirmation screen and, when the device has a network connection, fills it with
 * one native or banner ad from the network chosen by DalredexApp.adType. onCreate first publishes
 * this instance through the static ExitHelper.exitScreen and starts ad loading, then wires the two
 * exit controls to listener classes that each receive this activity. Ad results arrive later
 * through listener objects that are also handed this activity, which is why the view fields are
 * public. A back press goes to ExitHelper instead of closing the activity, and onDestroy releases
 * the Facebook ad if one was created.
 */
package com.dalredex.allvideodownloader;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzblw;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import f.x.u;

import app.ads.component.bp;
import app.ads.component.e70;
import app.ads.component.fo;
import app.ads.component.gp;
import app.ads.component.ip;
import app.ads.component.is;
import app.ads.component.js;
import app.ads.component.mo;
import app.ads.component.ur;
import app.ads.component.vr;
import app.ads.component.z30;
import app.ads.component.zp;
import app.ads.BackPressClickListener;
import app.ads.ExitBannerInitListener;
import app.ads.ExitAdListener;
import app.ads.ExitCloseClickListener;
import app.ads.ExitNativeAdListener;
import app.ads.GoogleNativeAdListener;

public class ExitActivity extends AppCompatActivity {

    /**
     * Created only by the "1" branch of loadAds, so it stays null for the other networks and
     * onDestroy checks for that.
     */
    public NativeAd nativeAd;
    public ImageView noImageView;
    public CardView exitCard;
    public NativeAdLayout nativeAdLayout;
    public RelativeLayout adLayout;
    public NativeAdView nativeAdView;
    public LinearLayout bannerLayout, adsLayout;

    public com.google.android.gms.ads.nativead.NativeAd googleNativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The static reference is overwritten by each new instance, so it points to the most
        // recently created exit screen.
        ExitHelper.exitScreen = this;
        if (DalredexApp.isNetworkConnected(this)) {
            // Any exception from loadAds is printed and swallowed, so the exit controls below are
            // still found and wired even when ad setup fails.
            try {
                loadAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        noImageView = findViewById(R.id.img_no);
        exitCard = findViewById(R.id.cv_exit);

        noImageView.setOnClickListener(new BackPressClickListener(this));
        exitCard.setOnClickListener(new ExitCloseClickListener(this));
    }

    /**
     * Exactly one branch runs for the values "0", "1" and "2"; any other adType loads nothing.
     * Each branch only starts an asynchronous request, and the listener classes take over when the
     * network answers.
     */
    public final void loadAds() {
        AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");

        LinearLayout layout = findViewById(R.id.linearAds);
        // Ad network: "0" MoPub, "1" Facebook Audience Network, "2" AdMob
        if (DalredexApp.adType == "0") {

            final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("").build();
            // ExitBannerInitListener gets this activity so it can act once MoPub finishes
            // initializing; the configuration is built with an empty ad unit id.
            MoPub.initializeSdk(this, sdkConfiguration, new ExitBannerInitListener(this));

        } else if (DalredexApp.adType == "1") {
            AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");

            adLayout = findViewById(R.id.ad_layout);
            nativeAd = new NativeAd(ExitActivity.this, DalredexApp.fbNativeId);
            // Loading is asynchronous; ExitNativeAdListener receives the outcome and has access to
            // adLayout through this activity.
            nativeAd.loadAd((NativeAdBase.NativeLoadAdConfig) nativeAd.buildLoadAdConfig().withAdListener(new ExitNativeAdListener(this)));
        } else if (DalredexApp.adType == "2") {
            ((RelativeLayout) ExitActivity.this.findViewById(R.id.ad_layout)).setVisibility(View.VISIBLE);

            String adUnitId = DalredexApp.admobNativeId;
            Context context = this;
            Preconditions.checkNotNull(context, "context cannot be null");
            // The AdMob loader is assembled step by step; each configuration call that throws
            // RemoteException is logged and skipped, so the loader is still built with the steps
            // that succeeded.
            gp adClient = ip.f.b;
            z30 adapterCreator = new z30();
            zp adLoaderService = (zp) new bp(adClient, context, adUnitId, adapterCreator).d(context, false);

            GoogleNativeAdListener googleNativeAdListener = new GoogleNativeAdListener(this);
            try {
                adLoaderService.g1(new e70(googleNativeAdListener));
            } catch (RemoteException e) {
                u.S3("Failed to add google native ad listener", e);
            }
            try {
                adLoaderService.r2(new zzblw(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                u.S3("Failed to specify native ad options", e);
            }
            ExitAdListener adListener = new ExitAdListener(this);
            try {
                adLoaderService.q1(new fo(adListener));
            } catch (RemoteException e) {
                u.S3("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // If building the loader throws, a fallback loader is created from is and js, so
                // adLoader is never null when the request is sent below.
                adLoader = new AdLoader(context, adLoaderService.b(), mo.a);
            } catch (RemoteException e) {
                u.E3("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new is(new js()), mo.a);
            }
            // The stored flag defaults to false. When it is true, an extras bundle with "npa" set
            // to "1" is attached under the AdMobAdapter class name, which is the standard AdMob
            // way to ask for non-personalized ads.
            if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                ur requestBuilder = new ur();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                requestBuilder.b.putBundle(AdMobAdapter.class.getName(), bundle);
                // The device entry is removed only when the extras bundle holds "_emulatorLiveAds"
                // as true.
                if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                    requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                }
                vr request = new vr(requestBuilder);
                try {
                    adLoader.loader.d0(adLoader.requestMapper.a(adLoader.context, request));
                    // Both branches return right after the request is sent or the failure is
                    // logged, so nothing runs after the ad request.
                    return;
                } catch (RemoteException e) {
                    u.E3("Failed to load ad.", e);
                    return;
                }
            } else {
                ur requestBuilder = new ur();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                vr request = new vr(requestBuilder);
                try {
                    adLoader.loader.d0(adLoader.requestMapper.a(adLoader.context, request));
                    return;
                } catch (RemoteException e) {
                    u.E3("Failed to load ad.", e);
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // ExitHelper decides what a back press does, so the default finish behaviour does not run.
        ExitHelper.handleBackPress();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook ad holds a reference released here; the MoPub and AdMob paths keep
        // nothing to destroy in this class.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
