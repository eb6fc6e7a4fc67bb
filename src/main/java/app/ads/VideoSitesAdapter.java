/*
 * Supplies the site shortcuts shown in a RecyclerView and acts on taps. The constructor builds a
 * fixed list of nine Site entries. Binding fills the icon, name, background colour and label for
 * each position. Each holder's click handler picks one of three actions: it opens
 * WhatsappStatusFragment for the entry named WhatsappVideoFragment, asks about a store page for
 * positions above 7, or loads the site's url in MainActivity's browserFragment. Actions depend on
 * both name and position, so the constructor's entry order matters.
 */
package app.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.labelview.LabelView;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;

import app.statusviewer.WhatsappStatusFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoSitesAdapter extends RecyclerView.Adapter {

    public MainActivity activity;
    /**
     * Entries are looked up by adapter position, so reordering them changes which click branch
     * each site takes.
     */
    public List<Site> sites;

    /**
     * Each icon is decoded from a drawable once here and kept as a Bitmap in its Site. Index 7 is
     * the status entry, matched later by name. Index 8 is the only entry past 7, so it alone goes
     * to the store prompt, with "com.whatsapp" as its url.
     */
    public VideoSitesAdapter(MainActivity mainActivity) {
        sites = new ArrayList<>();
        this.activity = mainActivity;
        this.sites = new ArrayList();
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_facebook),R.color.facebook, "Facebook", "https://m.facebook.com"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_dailymotion),R.color.dailymotion, "Dailymotion", "https://www.dailymotion.com"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_twitter), R.color.twitter,"Twitter", "https://mobile.twitter.com"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_instagram), R.color.instagram,"Instagram", "https://www.instagram.com"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_vlive), R.color.vlive,"Vlive", "https://m.vlive.tv"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_vine), R.color.vine,"Vine", "https://vine.co"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_tumblr), R.color.tumblr,"Tumblr", "https://www.tumblr.com"));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_status), R.color.whatsapp,"WhatsappVideoFragment", ""));
        this.sites.add(new VideoSitesAdapter.Site(BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.favicon_whatsapp), R.color.whatsapp,"WhatsApp", "com.whatsapp"));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SiteViewHolder holder = (SiteViewHolder) viewHolder;
        Site site = sites.get(position);
        holder.icon.setImageBitmap(site.icon);
        holder.name.setText(site.name);
        // color holds a colour resource id, so it is applied with setBackgroundResource. With nine
        // entries, only position 8 passes the > 7 test and shows the label.
        holder.background.setBackgroundResource(sites.get(position).color);
        // Entries after the eighth are opened through the Play Store and carry a label
        holder.label.setVisibility(position > 7 ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_sites_item, parent, false);
        return new SiteViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // The count is the size of sites, which is nine after construction.
        return sites.size();
    }

    /**
     * One shortcut entry: icon bitmap, colour resource id, display name and url. The name doubles
     * as the marker for the status entry. url holds either a web address or, for the store-prompt
     * entry, a package name.
     */
    public class Site {

        public String name;
        public String url;
        public Bitmap icon;
        public int color;

        public Site(Bitmap bitmap, int color, String name, String url) {
            this.icon = bitmap;
            this.name = name;
            this.url = url;
            this.color = color;
        }
    }

    public class SiteViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon;
        public LinearLayout background;
        public LabelView label;

        public SiteViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_videoSite_icon);
            name = itemView.findViewById(R.id.iv_VideoSite_Name);
            background = itemView.findViewById(R.id.image_Background);
            this.label = itemView.findViewById(R.id.label_view);
            // The listener is set once per holder but reads getAdapterPosition at tap time, so a
            // recycled holder acts on whichever entry it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name test runs before the position test, so the status entry at index 7
                    // never reaches the browser branch.
                    if (getAdapter().sites.get(SiteViewHolder.this.getAdapterPosition()).name.equals("WhatsappVideoFragment")) {
                        MainActivity mainActivity = getAdapter().activity;
                        mainActivity.hideDownloadsFragment();
                        mainActivity.hideHistoryFragment();
                        // Downloads, history and settings fragments are hidden on every tap of
                        // this entry, even when the status fragment already exists.
                        mainActivity.hideSettingsFragment();
                        // The tag looked up here is the same one used when the fragment is added
                        // below, so a second tap while it is attached adds no duplicate.
                        if (mainActivity.fragmentManager.findFragmentByTag("WhatsappVideoFragment") == null) {
                            mainActivity.browserFragment.hideBrowser();
                            mainActivity.browserFragment.hideBrowserMenu();
                            FragmentTransaction transaction = new BackStackRecord(mainActivity.fragmentManager);
                            // Adds a new WhatsappStatusFragment into main_content under the tag
                            // checked above. The browser and its menu are hidden first.
                            transaction.doAddOp(R.id.main_content, new WhatsappStatusFragment(), "WhatsappVideoFragment", 1);
                            transaction.commit();
                            return;
                        }
                        return;
                    } else if (SiteViewHolder.this.getAdapterPosition() > 7) {
                        // Positions above 7 load no page; they open a confirmation dialog built
                        // from the entry's url and name.
                        VideoSitesAdapter.this.openMarketBrowser(SiteViewHolder.this.getAdapter(),SiteViewHolder.this.getAdapter().activity, SiteViewHolder.this.getAdapter().sites.get(SiteViewHolder.this.getAdapterPosition()).url, SiteViewHolder.this.getAdapter().sites.get(SiteViewHolder.this.getAdapterPosition()).name);
                    } else {
                        ((EditText) VideoSitesAdapter.this.activity.findViewById(R.id.et_search_bar)).setText(SiteViewHolder.this.getAdapter().sites.get(SiteViewHolder.this.getAdapterPosition()).url);
                        // The search bar was just set to the same url, so the address shown
                        // matches the page the browser fragment loads. The toolbar is then hidden.
                        SiteViewHolder.this.getAdapter().activity.browserFragment.loadUrl(SiteViewHolder.this.getAdapter().sites.get(SiteViewHolder.this.getAdapterPosition()).url);
                        VideoSitesAdapter.this.activity.toolbarLayout.setVisibility(View.GONE);
                    }
                }
            });
        }

        final VideoSitesAdapter getAdapter() {
            // Gives the inner holder and its anonymous listener a named way to reach the enclosing
            // adapter instance.
            return VideoSitesAdapter.this;
        }
    }

    /**
     * Shows a dialog titled with the site name, asking whether to open that app in the store. Yes
     * runs MarketLinkListener with the url and activity, and Cancel runs DismissClickListener.
     * Title, message, button texts and listeners are all assigned before builder.show() creates
     * and displays the dialog.
     */
    private void openMarketBrowser(VideoSitesAdapter videoSitesAdapter, MainActivity mainActivity, String url, String siteName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.P.mTitle = siteName;
        String message = "Do you want to open " + siteName + " App in Play Store?";
        builder.P.mMessage = message;
        MarketLinkListener marketLinkListener = new MarketLinkListener(videoSitesAdapter, url, mainActivity);
        AlertController.AlertParams positiveParams = builder.P;
        positiveParams.mPositiveButtonText = "Yes";
        positiveParams.mPositiveButtonListener = marketLinkListener;
        DismissClickListener dismissClickListener = new DismissClickListener(videoSitesAdapter);
        AlertController.AlertParams negativeParams = builder.P;
        negativeParams.mNegativeButtonText = "Cancel";
        negativeParams.mNegativeButtonListener = dismissClickListener;
        builder.show();
    }
}
