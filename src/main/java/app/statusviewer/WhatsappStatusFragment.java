/*
 * Lists WhatsApp status videos in a one-column grid and shows banner and interstitial ads around
 * them. onCreateView inflates the layout once and loads a banner for the configured ad network. It
 * then either asks for storage permission, whose grant calls loadStatusFiles, or calls
 * loadStatusFiles directly below Android M. loadStatusFiles fills statusItems and sets a
 * StatusAdapter, whose rows attach play, share, WhatsApp-share and download listeners. Play taps
 * share state with the ad listeners through public fields: pendingIntent, progressDialog and the
 * current interstitial objects.
 */
package app.statusviewer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.BaseMainFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class WhatsappStatusFragment extends BaseMainFragment implements MainActivity.BackListener {
    public View rootView;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public AdRequest admobInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    public com.google.android.gms.ads.AdView admobBanner;
    /**
     * Replaced by each play tap and dismissed by whichever ad callback fires next; it is null
     * until the first tap.
     */
    public ProgressDialog progressDialog;
    public StatusAdapter adapter;
    public MoPubInterstitial moPubInterstitial;
    /**
     * The viewer intent from the last play tap; the ad listeners start it once the ad fails or is
     * dismissed.
     */
    public Intent pendingIntent;
    /**
     * Backing list for the adapter; the positions that the click listeners capture are indexes
     * into it.
     */
    public ArrayList<StatusItem> statusItems = new ArrayList<>();
    public RecyclerView statusList;
    /**
     * Handed to the loaded AdMob interstitial. Showing and dismissal both dismiss the loading
     * dialog, and dismissal also passes the pending play intent to startActivity.
     */
    public FullScreenContentCallback adCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            progressDialog.dismiss();
            Log.d("TAG1", "The ad was dismissed.");
            // Starting the viewer only after dismissal keeps it from opening beneath the ad.
            startActivity(pendingIntent);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            progressDialog.dismiss();
            Log.d("TAG12", "The ad was dismissed.");
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // rootView is kept for the fragment's lifetime, so inflation, ad loading and status
        // loading run only on the first call; later calls return the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_dalredex_whatsapp, container, false);
            if (DalredexApp.isNetworkConnected(getActivity())) {
                // Ad errors are printed and ignored, so the status list still loads.
                try {
                    loadAds();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            getMainActivity().setBackListener(this);
            statusList = rootView.findViewById(R.id.rv_Whatsapp_StatusList);
            // A grid with a span count of 1 lays the rows out in a single column.
            statusList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            // Condition to check if the permission is granted or not
            // for SDK version<Marshmallow, Permissions are granted at the time of installation
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If permissions are not granted, request the permissions
                // We have passed the current activity and permission code
                // as the function arguments
                new StoragePermissionRequest(this, getActivity())
                    .requestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        4444);
            } else {
                // Directly, load the status files
                loadStatusFiles();
            }
        }
        return rootView;
    }

    /**
     * Adds a banner for DalredexApp.adType. "0" is MoPub, whose banner loads only after SDK
     * initialization; "1" is Facebook; "2" is AdMob. Any other value adds nothing.
     */
    public final void loadAds() {
        // Registers the test device with the Facebook SDK before any branch runs, whatever the
        // adType.
        AdSettings.addTestDevice("d6fd9cf4-20de-4756-b735-2b9468fa016a");
        LinearLayout linearLayout = rootView.findViewById(R.id.linearAds);
        // This repeats onCreateView's network check, so a direct call while offline adds nothing.
        if (DalredexApp.isNetworkConnected(getActivity())) {
            if (DalredexApp.adType.equals("0")) {
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder("").build();
                // AdSdkInitListener adds the banner only after initialization finishes, and it
                // uses the adview view rather than linearAds.
                MoPub.initializeSdk(getActivity(), sdkConfiguration, new AdSdkInitListener(this));
            } else if (DalredexApp.adType.equals("1")) {
                // A child already in linearAds means a banner was added earlier, so a second call
                // adds none.
                if (DalredexApp.isNetworkConnected(getActivity()) && linearLayout.getChildCount() <= 0) {
                    bannerAdView = new AdView(getActivity(), DalredexApp.fbBannerId, AdSize.BANNER_HEIGHT_50);
                    linearLayout.addView(bannerAdView);
                    bannerAdView.loadAd();
                }
            } else if (DalredexApp.adType.equals("2")) {
                // Read under SHOW_NON_PERSONALIZE_ADS with false as the default; true adds the npa
                // extra below.
                boolean showNonPersonalizedAds = g.b.a.a.b.b().a("SHOW_NON_PERSONALIZE_ADS", false);

                LinearLayout adsLL = rootView.findViewById(R.id.linearAds);
                if (DalredexApp.isNetworkConnected(getActivity()) && adsLL.getChildCount() <= 0) {
                    admobBanner = new com.google.android.gms.ads.AdView(getActivity());
                    admobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    admobBanner.setAdUnitId(DalredexApp.admobBannerId);
                    AdRequest adRequest;
                    if (showNonPersonalizedAds) {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        adRequest = new AdRequest(builder);
                    } else {
                        AdRequest.Builder builder = new AdRequest.Builder();
                        adRequest = new AdRequest(builder);
                    }
                    adsLL.addView(admobBanner);
                    admobBanner.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Scans WhatsApp's statuses folder under Android/media on external storage and adds one
     * StatusItem for each .mp4 file, with its absolute path and a mini thumbnail. statusItems is
     * not cleared first, so each call appends the videos it finds to what the list already holds.
     * A new adapter is set at the end, even when the folder cannot be listed.
     */
    public void loadStatusFiles() {
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/");
        // listFiles returns null when the path is not a readable directory, which leads to the
        // else branch that shows the no-status label.
        File[] allFiles = f.listFiles();

        // For an existing empty folder the loop runs zero times, so the label keeps the visibility
        // the layout gave it.
        if (allFiles != null) {
            // Sorts by modification time in ascending order, so the oldest status comes first:
            // files modified at 100 and 200 ms are listed 100, then 200.
            Arrays.sort(allFiles, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return Long.compare(((File) o1).lastModified(),
                            ((File) o2).lastModified());
                }
            });

            for (int i = 0; i < allFiles.length; i++) {
                if (allFiles[i].isDirectory()) {
                    Log.d("directory", "fn_video: directory do nothing ");
                } else {
                    // The .mp4 suffix is matched case-sensitively, so a file ending in .MP4 falls
                    // into the other-file branch.
                    if (allFiles[i].getName().endsWith(".mp4")) {
                        rootView.findViewById(R.id.tv_NoStatus).setVisibility(View.GONE);
                        StatusItem statusLocal = new StatusItem();
                        statusLocal.path = allFiles[i].getAbsolutePath();
                        // Thumbnails are decoded here, once per video on the calling thread, and
                        // kept in memory for binding.
                        statusLocal.thumbnail = ThumbnailUtils.createVideoThumbnail(allFiles[i].getAbsolutePath(),
                                MediaStore.Images.Thumbnails.MINI_KIND);
                        statusLocal.format = ".mp4";
                        statusItems.add(statusLocal);
                    } else {
                        // Other files leave the label as the videos found so far set it.
                        rootView.findViewById(R.id.tv_NoStatus).setVisibility(statusItems.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        } else {
            // Shown when the folder is missing or cannot be listed.
            rootView.findViewById(R.id.tv_NoStatus).setVisibility(View.VISIBLE);
        }
        // The adapter reads statusItems live through getItemCount, so it sees the whole list as it
        // stands.
        adapter = new StatusAdapter();
        statusList.setAdapter(adapter);
    }

    @Override
    public void onBack() {
        // Shows the browser again before this fragment is removed, so the back press returns to
        // the browser.
        getMainActivity().browserFragment.showBrowser();
        FragmentTransaction ft = new BackStackRecord(this.mFragmentManager);
        ft.remove(this);
        ft.commit();
    }

    @Override
    public void onDestroy() {
        // Only the Facebook interstitial is destroyed here; the field is null if no Facebook ad
        // was requested.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adapter over statusItems; each row's listeners reach the fragment through the fragment
     * field.
     */
    public class StatusAdapter extends RecyclerView.Adapter {
        // The enclosing fragment, used by the item click listeners
        final WhatsappStatusFragment fragment = WhatsappStatusFragment.this;

        public class StatusViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public RelativeLayout selectLayout;
            public ImageView whatsappButton;
            public ImageView shareButton;
            public ImageView downloadButton;
            public FloatingActionButton playButton;

            public StatusViewHolder(View l) {
                super(l);
                thumbnailView = l.findViewById(R.id.iv_image);
                selectLayout = l.findViewById(R.id.rl_select);
                whatsappButton = l.findViewById(R.id.whatsapp);
                shareButton = l.findViewById(R.id.share);
                downloadButton = l.findViewById(R.id.download);
                playButton = l.findViewById(R.id.play_btn);
            }
        }

        StatusAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View l = LayoutInflater.from(parent.getContext()).inflate(R.layout.whatsapp_video_item, parent, false);
            return new StatusViewHolder(l);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            StatusViewHolder tempHolder = (StatusViewHolder) holder;
            // Binding reuses the thumbnail decoded in loadStatusFiles, so scrolling does no
            // decoding.
            tempHolder.thumbnailView.setImageBitmap(statusItems.get(position).thumbnail);

            // The select layout is white but fully transparent: an invisible layer whose clicks
            // play the video.
            tempHolder.selectLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            tempHolder.selectLayout.setAlpha(0);
            // Listeners are rebuilt on each bind with the bound position, so a recycled row acts
            // on its current item.
            tempHolder.selectLayout.setOnClickListener(new PlayClickListener(this, position));

            tempHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));

            tempHolder.whatsappButton.setOnClickListener(new ShareWhatsappClickListener(this, position));

            // The download button gets a listener for the same position.
            tempHolder.downloadButton.setOnClickListener(new DownloadClickListener(this, position));

        }

        @Override
        public int getItemCount() {
            // The count follows statusItems directly, so there is one row for each loaded video.
            return statusItems.size();
        }
    }
}
