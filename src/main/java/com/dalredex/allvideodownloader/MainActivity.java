/*
 * Drives the main screen: typed text becomes either a URL or a Google search for the
 * BrowserFragment, which is added under tag "BM". Overlay fragments for downloads, history and
 * settings are added to main_content. Each show helper removes the other overlays first and adds
 * its own only when its tag is absent, and both the bottom navigation and Back go through these
 * helpers. Back on the bare browser goes to DalredexApp's pendingListener when one is set.
 * Otherwise, for adType "0" to "2", it stores an ExitActivity intent in pendingIntent and loads an
 * exit interstitial whose callbacks start that intent. onCreate builds the views, loads a native
 * ad and asks for storage permissions, and onStart loads a launch URI and refreshes ad filters
 * once a day.
 */
package com.dalredex.allvideodownloader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzblw;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;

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
import app.ads.VideoSitesAdapter;
import app.ads.interstitial.DownloadsFragment;
import app.ads.MainBannerInitListener;
import app.ads.MainInterstitialListener;
import app.ads.NativeGoogleAdListener;
import app.ads.MainAdListener;
import app.ads.MainAdMobLoadCallback;
import app.ads.SettingsFragment;
import app.ads.MainNativeAdListener;
import app.ads.MainFacebookInterstitialListener;
import app.ads.ShowInterstitialTask;
import app.ads.SearchTextWatcher;
import app.ads.main.browser.AdFilterStore;
import app.ads.main.browser.AdFilterUpdateThread;
import app.ads.main.browser.BrowserFragment;
import app.ads.main.browser.BrowserWindow;
import app.history.HistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/**
 * Main screen. It hosts the browser fragment and the downloads, history and settings overlays,
 * which the bottom navigation switches between. It also shows a native ad and an exit interstitial
 * chosen by DalredexApp.adType.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Set in onCreate, and the navigation listener opens overlays only once it is non-null. Being
     * static, it keeps pointing at the most recently created instance.
     */
    public static Activity currentActivity;
    public EditText searchBar;
    public BottomNavigationView bottomNavigation;
    public FragmentManager fragmentManager;
    /**
     * Found again by tag "BM" after a recreate, or created and added in onCreate. Every later
     * method uses it without a null check.
     */
    public BrowserFragment browserFragment;

    public ImageView searchCancelButton;

    public ImageView searchButton;
    /**
     * onStart clears it after loading it, so a later restart of the activity does not reload the
     * same address.
     */
    public Uri launchUri;
    public RelativeLayout adLayout;
    public NativeAd nativeAd;

    public RelativeLayout toolbarLayout;
    /**
     * Created and shown in onBackPressed before an exit interstitial is requested. adListener
     * dismisses it, so it must exist whenever that callback runs.
     */
    public ProgressDialog adProgressDialog;

    public InterstitialAd interstitialAd;
    public MoPubInterstitial mopubInterstitial;
    /**
     * Set by each ad branch of onBackPressed to the ExitActivity intent, before the interstitial
     * is requested.
     */
    public Intent pendingIntent;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adsContainer;
    public LinearLayout lowerAdContainer;
    public NativeAdView nativeAdView;
    /**
     * Built in onBackPressed for the AdMob exit interstitial. It carries the "npa" extras only
     * when the non-personalized flag is true.
     */
    public AdRequest adRequest;
    public com.google.android.gms.ads.nativead.NativeAd googleNativeAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;

    /**
     * Dismissal dismisses the loading dialog and then starts pendingIntent, so pendingIntent must
     * already be set when this ad shows. Showing only dismisses the dialog and does not navigate.
     */
    public FullScreenContentCallback adListener = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {

            adProgressDialog.dismiss();
            // The ad was dismissed.
            Log.d("TAG1", "The ad was dismissed.");
            // Navigation waits for dismissal, so ExitActivity opens only after the user has closed
            // the ad.
            startActivity(pendingIntent);

        }

        @Override
        public void onAdShowedFullScreenContent() {
            adProgressDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");

        }
    };
    /**
     * Home hides all four overlays and resets the browser, so it shows again and Back goes to its
     * window or the exit flow. Always returns true, so the tapped item becomes the selected one.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.navigation_home:

                    hideDownloadsFragment();
                    hideHistoryFragment();
                    hideWhatsappFragment();
                    hideSettingsFragment();
                    browserFragment.resetBrowser();
                    break;

                case R.id.navigation_downloads:
                    // An overlay opens only after onCreate has set currentActivity. Before that
                    // the tap still selects the item, because the method returns true, but nothing
                    // opens.
                    if (currentActivity != null) {
                        showDownloadsFragment(MainActivity.this);
                    }
                    break;
                case R.id.navigation_history:
                    if (currentActivity != null) {
                        showHistoryFragment(MainActivity.this);
                    }
                    break;

                case R.id.navigation_settings:
                    if (currentActivity != null) {
                        showSettingsFragment(MainActivity.this);
                    }
                    break;

            }
            return true;
        }
    };
    /**
     * Checked in onCreate, which requests only the ones not yet granted, under
     * permissionRequestCode 100.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public int permissionRequestCode = 100;
    /**
     * Handles the three toolbar buttons by view id. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_home:
                // Home shows the toolbar again and empties the search bar before it removes the
                // windows.
                toolbarLayout.setVisibility(View.VISIBLE);
                searchBar.getText().clear();
                // Close every open browser window
                if (browserFragment.browserWindows.size() > 0) {
                    // Iterator.remove drops each window from the list during the walk, which a
                    // for-each loop over the same list would not allow without a
                    // ConcurrentModificationException.
                    Iterator<BrowserWindow> iterator = browserFragment.browserWindows.iterator();
                    while (iterator.hasNext()) {
                        BrowserWindow window = iterator.next();
                        // Removal goes through the browser fragment's own manager, with one
                        // committed transaction per window.
                        BackStackRecord windowTransaction = new BackStackRecord(browserFragment.mFragmentManager);
                        windowTransaction.remove(window);
                        windowTransaction.commit();
                        iterator.remove();
                    }
                }
                // With the back listener cleared, the next Back on the bare browser runs the exit
                // flow instead of going to a window.
                browserFragment.getMainActivity().setBackListener(null);
                break;

            case R.id.btn_search:
                String url = searchBar.getText().toString();
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                    }
                } else {
                    url = "https://google.com/search?q=" + Uri.encode(url);
                }
                browserFragment.loadUrl(url);
                break;

            // Clears only the typed text. The page shown in the browser stays.
            case R.id.btn_search_cancel:
                searchBar.getText().clear();
                break;
        }
    }

    /**
     * setContentView must come before loadAds and every findViewById. browserFragment must be
     * assigned before the listeners that use it are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        currentActivity = this;

        // Ads load only with a connection. Any exception from the ad code is printed and
        // swallowed, so the rest of the screen is still built.
        if (DalredexApp.isNetworkConnected(MainActivity.this)) {
            try {
                MainActivity.this.loadAds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Collects the permissions not granted yet. When all are granted, no request dialog
        // appears.
        ArrayList<String> remainingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(getApplicationContext(), permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                remainingPermissions.add(permission);
            }
        }
        if (!remainingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, remainingPermissions.toArray(new String[remainingPermissions.size()]), permissionRequestCode);
        }
        // Kept for onStart, which loads it into the browser once.
        launchUri = getIntent().getData();
        fragmentManager = getSupportFragmentManager();
        // After a recreation the fragment manager restores the browser under "BM". Looking it up
        // first avoids adding a second browser fragment.
        browserFragment = (BrowserFragment) getSupportFragmentManager().findFragmentByTag("BM");
        if (browserFragment == null) {
            browserFragment = new BrowserFragment();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Added with container id 0 under tag "BM", the tag every later lookup uses.
            transaction.doAddOp(0, browserFragment, "BM", 1);
            transaction.commit();
        }
        bottomNavigation = findViewById(R.id.nav_view);
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);
        // A null tint list keeps the menu icons in their own colours instead of the default
        // selection tint.
        bottomNavigation.setItemIconTintList(null);
        toolbarLayout = findViewById(R.id.toolbar);


        // Filling the video-sites grid is posted 2000 ms later on this thread's looper, after the
        // rest of onCreate has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.setupSitesList(MainActivity.this);
            }
        }, 2000);


        searchCancelButton = findViewById(R.id.btn_search_cancel);
        searchCancelButton.setOnClickListener(this);
        searchButton = findViewById(R.id.btn_search);
        searchBar = findViewById(R.id.et_search_bar);
        searchBar.addTextChangedListener(new SearchTextWatcher(this));
        searchBar.setOnEditorActionListener(this);
        searchButton.setOnClickListener(this);
        ImageView homeButton = findViewById(R.id.btn_home);
        homeButton.setOnClickListener(this);

    }

    /**
     * Applies the same URL-or-search rule as the search button, on the keyboard's Go action.
     * Returning false leaves the action to the default handling as well.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            String url = searchBar.getText().toString();
            if (Patterns.WEB_URL.matcher(url).matches()) {
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
            } else {
                url = "https://google.com/search?q=" + Uri.encode(url);
            }
            browserFragment.loadUrl(url);
        }
        return false;
    }

    /**
     * Runs on every start. The filter update itself runs only when the stored date differs from
     * today's.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (launchUri != null) {
            browserFragment.loadUrl(launchUri.toString());
            launchUri = null;
        }
        // A missing filter store ends onStart with a NullPointerException before the preferences
        // are read.
        AdFilterStore adFilterStore = browserFragment.adFilterStore;
        Context context = browserFragment.getActivity();
        if (adFilterStore == null) {
            throw null;
        }
        SharedPreferences preferences = context.getSharedPreferences("activity_dalredex_settings", Context.MODE_PRIVATE);
        // "dd MM yyyy" keeps only the day, so at most one update runs per calendar day. With
        // nothing stored yet, the default never equals a formatted date, so the first start always
        // updates.
        String today = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        Log.d("VDDebug", "update: " + today + " "
                + preferences.getString(context.getString(R.string.adFiltersLastUpdated), ""));
        // Refresh the ad filters once per day
        if (!today.equals(preferences.getString(context.getString(R.string.adFiltersLastUpdated), ""))) {
            // The dialog cannot be cancelled by Back or by an outside tap. AdFilterUpdateThread
            // receives it together with today's date, and nothing here dismisses it or stores the
            // date.
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setMessage("Updating. Please wait...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            new AdFilterUpdateThread(adFilterStore, dialog, context, preferences, today).start();
        }
    }

    /**
     * Chooses the ad network by DalredexApp.adType. "0" initializes MoPub with
     * MainBannerInitListener, "1" loads a Facebook native ad, and "2" loads a Google native ad
     * into ad_layout. Any other value loads nothing. Connectivity is checked again here as well as
     * in onCreate.
     */
    public final void loadAds() {
        // Registered again in the Facebook native and interstitial branches.
        AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");

        final LinearLayout bannerAdContainer = findViewById(R.id.linearAds);

        if (DalredexApp.isNetworkConnected(MainActivity.this)) {


            if (DalredexApp.adType.equals("0")) {
                        // MoPub reports the end of initialization to MainBannerInitListener, which
                        // receives this activity.
                        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("").build();
                        MoPub.initializeSdk(MainActivity.this, sdkConfiguration, new MainBannerInitListener(MainActivity.this));


            } else if (DalredexApp.adType.equals("1")) {


                AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");

                adLayout = findViewById(R.id.ad_layout);

                // adLayout and nativeAd are fields set before the request, so they are in place by
                // the time MainNativeAdListener is called back.
                nativeAd = new NativeAd(MainActivity.this, DalredexApp.fbNativeId);
// Request an ad
                nativeAd.loadAd((NativeAdBase.NativeLoadAdConfig) nativeAd.buildLoadAdConfig()
                        .withAdListener(new MainNativeAdListener(MainActivity.this)));


            }

           else if (DalredexApp.adType.equals("2")) {

                // The ad area is made visible before any ad has arrived.
                RelativeLayout nativeLayout = findViewById(R.id.ad_layout);
                nativeLayout.setVisibility(View.VISIBLE);
                String admobNativeId = DalredexApp.admobNativeId;
                Preconditions.checkNotNull(MainActivity.this, "context cannot be null");
                gp adClient = ip.f.b;
                z30 adapterCreator = new z30();
                if (adClient == null) {
                    throw null;
                }
                // Each builder step below has its own try, so a RemoteException in one step is
                // only logged and the next step still runs.
                zp adLoaderBuilder = (zp) new bp(adClient, MainActivity.this, admobNativeId, adapterCreator).d(MainActivity.this, false);
                NativeGoogleAdListener nativeListener = new NativeGoogleAdListener(MainActivity.this);
                try {
                    adLoaderBuilder.g1(new e70(nativeListener));
                } catch (RemoteException e) {
                    u.S3("Failed to add google native ad listener", e);
                }
                try {
                    // Native ad options are passed as one fixed value object.
                    adLoaderBuilder.r2(new zzblw(4, false, -1, false, 1, null, false, 0));
                } catch (RemoteException e2) {
                    u.S3("Failed to specify native ad options", e2);
                }
                MainAdListener mainAdListener = new MainAdListener(MainActivity.this);
                try {
                    adLoaderBuilder.q1(new fo(mainAdListener));
                } catch (RemoteException e3) {
                    u.S3("Failed to set AdListener.", e3);
                }

                // If building fails, the catch builds a second AdLoader from other arguments, so
                // adLoader is never null below.
                AdLoader adLoader;
                try {
                    adLoader = new AdLoader(MainActivity.this, adLoaderBuilder.b(), mo.a);
                } catch (RemoteException e) {
                    u.E3("Failed to build AdLoader.", e);
                    adLoader = new AdLoader(MainActivity.this, new is(new js()), mo.a);
                }
                // When the "SHOW_NON_PERSONALIZE_ADS" flag (default false) is set, the request
                // carries an AdMobAdapter extras bundle with "npa" set to "1" and the method
                // returns early. Otherwise the plain request below is sent.
                if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                    ur npaRequestBuilder = new ur();
                    npaRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    npaRequestBuilder.b.putBundle(AdMobAdapter.class.getName(), extras);
                    if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
                        npaRequestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
                    }
                    vr npaRequest = new vr(npaRequestBuilder);
                    try {
                        adLoader.loader.d0(adLoader.requestMapper.a(adLoader.context, npaRequest));
                        return;
                    } catch (RemoteException e) {
                        u.E3("Failed to load ad.", e);
                        return;
                    }
                }

                ur requestBuilder = new ur();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                vr request = new vr(requestBuilder);
                try {
                    adLoader.loader.d0(adLoader.requestMapper.a(adLoader.context, request));
                } catch (RemoteException e) {
                    u.E3("Failed to load ad.", e);
                }
            }

        }
    }

    /**
     * Removes the history overlay if a fragment is attached under its tag. Otherwise it does
     * nothing.
     */
    public final void hideHistoryFragment() {
        Fragment hisFrag = fragmentManager.findFragmentByTag("VideoHistoryFragment");
        if (hisFrag != null) {
            BackStackRecord ft1 = new BackStackRecord(fragmentManager);
            ft1.remove(hisFrag);
            ft1.commit();
        }
    }

    /**
     * Does the same as hideHistoryFragment for the "WhatsappVideoFragment" tag, which
     * onBackPressed also checks.
     */
    public final void hideWhatsappFragment() {
        Fragment whaFrag = this.fragmentManager.findFragmentByTag("WhatsappVideoFragment");
        if (whaFrag != null) {
            BackStackRecord ft1 = new BackStackRecord(this.fragmentManager);
            ft1.remove(whaFrag);
            ft1.commit();
        }
    }

    /**
     * Fills rv_Video_SitesList with a four-column grid of VideoSitesAdapter items. It runs from
     * the delayed task in onCreate, so the view must already be in activity_main.
     */
    public static void setupSitesList(MainActivity mainActivity) {
        RecyclerView recyclerView = mainActivity.findViewById(R.id.rv_Video_SitesList);
        recyclerView.setLayoutManager(new GridLayoutManager(mainActivity, 4));
        recyclerView.setAdapter(new VideoSitesAdapter(mainActivity));
    }

    /**
     * Removes the other overlays first, then adds settings to main_content only when no fragment
     * holds its tag, so selecting Settings twice adds no duplicate. The browser and its menu are
     * hidden only when settings is added.
     */
    public static void showSettingsFragment(MainActivity mainActivity) {
        mainActivity.hideDownloadsFragment();
        mainActivity.hideHistoryFragment();
        mainActivity.hideWhatsappFragment();
        if (mainActivity.fragmentManager.findFragmentByTag("SettingsActivity") == null) {
            mainActivity.browserFragment.hideBrowser();
            mainActivity.browserFragment.hideBrowserMenu();
            BackStackRecord ft1 = new BackStackRecord(mainActivity.fragmentManager);
            ft1.doAddOp(R.id.main_content, new SettingsFragment(), "SettingsActivity", 1);
            ft1.commit();
        }
    }

    public final void hideSettingsFragment() {
        Fragment fragmentSett = fragmentManager.findFragmentByTag("SettingsActivity");
        if (fragmentSett != null) {
            BackStackRecord ft1 = new BackStackRecord(fragmentManager);
            ft1.remove(fragmentSett);
            ft1.commit();

        }
    }

    /**
     * Follows the same order as showSettingsFragment for the downloads overlay.
     */
    public static void showDownloadsFragment(MainActivity mainActivity) {
        mainActivity.hideHistoryFragment();
        mainActivity.hideWhatsappFragment();
        mainActivity.hideSettingsFragment();
        if (mainActivity.fragmentManager.findFragmentByTag("VideoDownloadsFragment") == null) {
            mainActivity.browserFragment.hideBrowser();
            mainActivity.browserFragment.hideBrowserMenu();
            BackStackRecord ft1 = new BackStackRecord(mainActivity.fragmentManager);
            ft1.doAddOp(R.id.main_content, new DownloadsFragment(), "VideoDownloadsFragment", 1);
            ft1.commit();

        }
    }

    /**
     * Follows the same order as showSettingsFragment for the history overlay.
     */
    public static void showHistoryFragment(MainActivity mainActivity) {
        mainActivity.hideDownloadsFragment();
        mainActivity.hideWhatsappFragment();
        mainActivity.hideSettingsFragment();
        if (mainActivity.fragmentManager.findFragmentByTag("VideoHistoryFragment") == null) {
            mainActivity.browserFragment.hideBrowser();
            mainActivity.browserFragment.hideBrowserMenu();
            BackStackRecord ft1 = new BackStackRecord(mainActivity.fragmentManager);
            ft1.doAddOp(R.id.main_content, new HistoryFragment(), "VideoHistoryFragment", 1);
            ft1.commit();

        }
    }

    /**
     * Removes the downloads overlay if present. The Home item and showHistoryFragment call it.
     */
    public final void hideDownloadsFragment() {
        Fragment df = fragmentManager.findFragmentByTag("VideoDownloadsFragment");
        if (df != null) {
            BackStackRecord ft1 = new BackStackRecord(fragmentManager);
            ft1.remove(df);
            ft1.commit();

        }
    }

    /**
     * Stores the listener on the DalredexApp instance, not on this activity, and onBackPressed
     * reads it from there. Passing null makes Back on the bare browser run the exit flow.
     */
    public void setBackListener(BackListener listener) {
        DalredexApp.getInstance().pendingListener = listener;

    }

    /**
     * With any overlay open, Back notifies pendingListener, resets the browser and selects Home.
     * Otherwise a pending listener takes Back, and only without one does the exit flow run.
     */
    @Override
    public void onBackPressed() {


        if (fragmentManager.findFragmentByTag("VideoDownloadsFragment") != null
                || fragmentManager.findFragmentByTag("VideoHistoryFragment") != null
                || fragmentManager.findFragmentByTag("WhatsappVideoFragment") != null
                || fragmentManager.findFragmentByTag("SettingsActivity") != null) {
            DalredexApp.getInstance().pendingListener.onBack();
            browserFragment.resetBrowser();
            // Selecting navigation_home in code fires navListener, which removes the overlays.
            bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
        else {
            if (DalredexApp.getInstance().pendingListener != null)
                DalredexApp.getInstance().pendingListener.onBack();
            else {
                // ExitActivity is not started here. Each ad branch stores this intent in
                // pendingIntent for the ad callbacks to start.
                Intent intent = new Intent(MainActivity.this, ExitActivity.class);
                if (DalredexApp.isNetworkConnected(MainActivity.this)) {
                    if (DalredexApp.adType.equals("0")) {
                        pendingIntent = intent;

                        // The loading dialog stays up while the MoPub interstitial loads.
                        adProgressDialog = new ProgressDialog(MainActivity.this);
                        adProgressDialog.setMessage("Ads Loading..please wait..");
                        adProgressDialog.show();
                        String interstitialAdUnitId = DalredexApp.mopubInterstitialId;
                        mopubInterstitial = new MoPubInterstitial(MainActivity.this, interstitialAdUnitId);
                        mopubInterstitial.load();
                        mopubInterstitial.setInterstitialAdListener(new MainInterstitialListener(MainActivity.this));




                    } else if (DalredexApp.adType.equals("1")) {
                        pendingIntent = intent;

                        AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");

                        adProgressDialog = new ProgressDialog(MainActivity.this);
                        adProgressDialog.setMessage("Ads Loading..please wait..");
                        adProgressDialog.show();
                        interstitialAd = new InterstitialAd(MainActivity.this, DalredexApp.fbInterstitialId);
                        interstitialAd.loadAd((InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig()
                                .withAdListener(new MainFacebookInterstitialListener(MainActivity.this)));

                        // ShowInterstitialTask is posted without condition, 4000 ms after the
                        // Facebook load starts.
                        new Handler().postDelayed(new ShowInterstitialTask(MainActivity.this), 4000);

                    } else if (DalredexApp.adType.equals("2")) {

                        pendingIntent = intent;
                        adProgressDialog = new ProgressDialog(MainActivity.this);
                        adProgressDialog.setMessage("Ads Loading..please wait..");
                        adProgressDialog.show();
                        String adUnitId = DalredexApp.admobInterstitialId;

                        // These extras are built on every pass, but they are attached only when
                        // the non-personalized flag is true.
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");


                        if (g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false)) {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                            this.adRequest = new AdRequest(requestBuilder);
                        } else {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            this.adRequest = new AdRequest(requestBuilder);
                        }
                        // Loading is asynchronous, and MainAdMobLoadCallback receives the result.
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, adUnitId, this.adRequest, new MainAdMobLoadCallback(MainActivity.this));


                    }
                } else {
                    // Offline, Back only shows a toast, and the activity stays open.
                    Toast.makeText(MainActivity.this, " Sorry, No Internet Connection..!", Toast.LENGTH_SHORT).show();

                }

            }

        }
    }

    /**
     * Only the Facebook interstitial is destroyed here.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only forwards the result. A denied storage permission gets no handling here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Set through setBackListener. While one is set, onBackPressed calls onBack instead of running
     * the exit flow.
     */
    public interface BackListener {
        void onBack();
    }
}
