/*
 * Shows the stored browsing history as a list that the user can search, open, copy from or delete,
 * with a banner ad above it. onCreateView inflates the view once, opens the database through
 * HistoryDbHelper, reads every visited_pages row newest first into the entries field and gives
 * HistoryAdapter the job of showing it. The adapter, the delete actions and filterHistory all
 * share entries: each change edits or replaces it and then notifies the adapter, and
 * updateEmptyState switches between the list and the no-history panel. Opening an entry goes
 * through the main activity's browser fragment, and the back key shows that browser and removes
 * this fragment.
 */
package app.history;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.DalredexApp;
import com.google.android.gms.ads.AdRequest;

import app.ads.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseMainFragment implements MainActivity.BackListener
{
    /**
     * Built only while this is still null, so later onCreateView calls return the same view with
     * its listeners and loaded list intact.
     */
    public View rootView;
    /**
     * Rows currently shown, in display order. filterHistory replaces it and the delete actions
     * edit it in place, so the adapter reads this field on every call instead of keeping its own
     * copy.
     */
    public List<HistoryEntry> entries;
    /**
     * Opened in onCreateView and closed in onDestroy; its db handle serves every query and delete
     * in this class.
     */
    public HistoryDbHelper historyDb;
    public RecyclerView historyList;
    public EditText searchInput;
    /**
     * Facebook Audience Network banner, created only when the ad type is "1".
     */
    public AdView adView;
    /**
     * AdMob banner, created only when the ad type is "2".
     */
    public com.google.android.gms.ads.AdView adMobView;

    // ad type "0" is MoPub, "1" Facebook, "2" AdMob
    public final void loadAds()
    {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Container for the Audience Network and AdMob banners; the MoPub banner is set up by
        // MoPubInitListener instead.
        LinearLayout linearAds = rootView.findViewById(R.id.linearAds);

        // Without a network connection nothing is created or requested; the inner checks repeat
        // the same test.
        if (DalredexApp.isNetworkConnected(getActivity()))
        {
            if (DalredexApp.adType.equals("0"))
            {
                SdkConfiguration.Builder configBuilder =
                        new SdkConfiguration.Builder("");
                // The banner is configured and loaded later, in
                // MoPubInitListener.onInitializationFinished, once the SDK reports it is ready.
                MoPub.initializeSdk(getActivity(), configBuilder.build(), new MoPubInitListener(this));
            }
            else if (DalredexApp.adType.equals("1"))
            {
                if ((DalredexApp.isNetworkConnected(getActivity())))
                {
                    // Adding only to an empty container keeps repeated calls from stacking a
                    // second banner on top of the first.
                    if (linearAds.getChildCount() <= 0)
                    {
                        // A 50dp-high banner for the configured banner id, attached to the
                        // container before loadAd starts the request.
                        adView = new AdView(getActivity(),
                                DalredexApp.fbBannerId, AdSize.BANNER_HEIGHT_50);
                        linearAds.addView(adView);
                        adView.loadAd();
                    }
                }
            }
            else if (DalredexApp.adType.equals("2"))
            {
                // The returned flag decides which of the two request forms below is built.
                boolean nonPersonalizedAds = g.b.a.a.b.b().a(
                        "SHOW_NON_PERSONALIZE_ADS", false);
                LinearLayout linearLayout = rootView.findViewById(R.id.linearAds);
                if ((DalredexApp.isNetworkConnected(getActivity())))
                {
                    // Same empty-container guard as the Audience Network branch.
                    if (linearLayout.getChildCount() <= 0)
                    {
                        adMobView = new com.google.android.gms.ads.AdView(getActivity());
                        adMobView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        adMobView.setAdUnitId(DalredexApp.admobBannerId);
                        AdRequest adRequest;
                        // When the flag is true the request carries an "npa" = "1" extras bundle
                        // for the AdMob adapter, which is AdMob's setting for non-personalized
                        // ads; otherwise a plain request is sent.
                        if (nonPersonalizedAds)
                        {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                            adRequest = new AdRequest(requestBuilder);
                        }
                        else
                        {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            adRequest = new AdRequest(requestBuilder);
                        }
                        // The child added here is what makes the guard above skip any later call.
                        linearLayout.addView(adMobView);
                        adMobView.loadAd(adRequest);
                    }
                }
            }
        }
    }

    /**
     * Called by the main activity while this fragment is its registered back listener, which
     * onCreateView sets. The browser is shown first, then this fragment is removed in a
     * transaction that is never added to the back stack, so a later back press cannot restore it.
     */
    @Override
    public void onBack()
    {
        getMainActivity().browserFragment.showBrowser();
        // The transaction is built directly on mFragmentManager, the manager this fragment is
        // attached to, rather than through beginTransaction.
        FragmentTransaction fragmentTransaction = new BackStackRecord(mFragmentManager);
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
    }

    /**
     * Does its setup only on the first call: it registers for back presses, requests the banner,
     * wires the search bar and delete controls, and loads every history row. Later calls skip all
     * of that and return the saved rootView, so the list is not read again from the database when
     * the view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);
        if (rootView == null)
        {
            getMainActivity().setBackListener(this);
            rootView = inflater.inflate(R.layout.activity_dalredex_history, container, false);
            // Exceptions from the ad libraries are caught and printed, so a failed ad cannot stop
            // the rest of the view setup.
            if (DalredexApp.isNetworkConnected(getActivity()))
                try
                {
                    loadAds();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            searchInput = rootView.findViewById(R.id.history_Search_Text);

            ImageView historySearchIcon = rootView.findViewById(R.id.history_Search_Icon);
            historyList = rootView.findViewById(R.id.rvHistoryList);
            ImageView deleteAllButton = rootView.findViewById(R.id.btn_delete_history);
            // Constructing the helper opens the writable database immediately, which creates
            // visited_pages the first time it runs.
            historyDb = new HistoryDbHelper(getActivity());
            final SQLiteDatabase db = historyDb.db;
            // Rows are sorted by the time column compared as text, descending; only title and link
            // are copied into entries.
            Cursor cursor = db.query("visited_pages", new String[]{"title", "link"},
                    null, null, null, null, "time DESC");
            List<HistoryEntry> list = new ArrayList<>();
            // An empty table leaves the list empty, and updateEmptyState at the end then shows the
            // no-history panel.
            while (cursor.moveToNext())
            {
                HistoryEntry entry = new HistoryEntry();
                entry.title = cursor.getString(cursor.getColumnIndex("title"));
                entry.link = cursor.getString(cursor.getColumnIndex("link"));
                list.add(entry);
            }
            cursor.close();
            entries = list;

            historyList.setAdapter(new HistoryAdapter());
            historyList.setLayoutManager(new LinearLayoutManager(getActivity()));
            deleteAllButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Empties the table and the in-memory list together; the notify and the
                    // empty-state update follow so the screen stops showing rows that no longer
                    // exist.
                    db.execSQL("DELETE FROM visited_pages");
                    entries.clear();
                    historyList.getAdapter().notifyDataSetChanged();
                    updateEmptyState();
                }
            });
            // A search runs on this icon tap, on any keyboard editor action and from the cancel
            // button.
            historySearchIcon.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    filterHistory(HistoryFragment.this);
                }
            });


            final ImageView historySearchCancel = rootView.findViewById(R.id.history_search_cancel);
            historySearchCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Clearing the text also fires the watcher below, which hides this button; the
                    // filter that follows then runs with empty text.
                    searchInput.getText().clear();
                    filterHistory(HistoryFragment.this);
                }
            });

            TextWatcher cancelButtonToggle = new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after){

                    }
                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count){
                      // Whitespace-only text counts as empty: for "  " trim gives length 0, so the
                      // button is set to GONE and takes no space; any other character shows it.
                      if(s.toString().trim().length()==0){
                          historySearchCancel.setVisibility(View.GONE);
                      } else {
                          historySearchCancel.setVisibility(View.VISIBLE);
                      }
                  }
                  public void afterTextChanged(Editable s){ }
            };
            searchInput.addTextChangedListener(cancelButtonToggle);

            searchInput.setOnEditorActionListener(new EditText.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
                {
                filterHistory(HistoryFragment.this);
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after the filter.
                return false;
                }
            });
            // Picks between the list and the no-history panel for the rows just loaded.
            updateEmptyState();
            }
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // Releases the database opened in onCreateView before the fragment is torn down.
        historyDb.close();
        super.onDestroy();
    }

    /**
     * When entries is empty it shows the no-history panel and hides the search bar and the list,
     * and the reverse otherwise. INVISIBLE keeps the hidden views' space in the layout, unlike the
     * GONE used for the search cancel button.
     */
    public final void updateEmptyState()
    {
        if (entries.isEmpty())
        {
            View noHistoryPanel = rootView.findViewById(R.id.llNoHistory);
            View searchBarPanel = rootView.findViewById(R.id.history_SearchBar);
            View historyPanel = rootView.findViewById(R.id.llShowHistory);
            noHistoryPanel.setVisibility(View.VISIBLE);
            searchBarPanel.setVisibility(View.INVISIBLE);
            historyPanel.setVisibility(View.INVISIBLE);
        }
        else
        {
            View noHistoryPanel = rootView.findViewById(R.id.llNoHistory);
            View searchBarPanel = rootView.findViewById(R.id.history_SearchBar);
            View historyPanel = rootView.findViewById(R.id.llShowHistory);
            noHistoryPanel.setVisibility(View.INVISIBLE);
            searchBarPanel.setVisibility(View.VISIBLE);
            historyPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * It keeps no copy of the data, so each bind and count reflects the current entries after
     * filterHistory swaps the list or a delete edits it.
     */
    public class HistoryAdapter extends RecyclerView.Adapter
    {

        /**
         * Each click handler looks the entry up through getAdapterPosition at click time, so it
         * still finds the right row after earlier rows are removed.
         */
        public class HistoryViewHolder extends RecyclerView.ViewHolder
        {

            public TextView subtitleView;
            public TextView titleView;

            public HistoryViewHolder(View view)
            {
                super(view);

                titleView = view.findViewById(R.id.row_history_title);
                subtitleView = view.findViewById(R.id.row_history_subtitle);
                view.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Shows the browser fragment and then loads the tapped row's link in it.
                        getMainActivity().browserFragment.showBrowser();
                        getMainActivity().browserFragment
                                .loadUrl(entries.get(getAdapterPosition()).link);
                    }
                });

                view.findViewById(R.id.row_history_menu)
                        .setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View view)
                    {
                        // The popup is built from history_menu, with the support inflater writing
                        // straight into the PopupMenu's own menu field and the listener set on its
                        // field directly.
                        final PopupMenu popupMenu = new PopupMenu(
                                HistoryFragment.this.getActivity(), view);
                        new SupportMenuInflater(popupMenu.mContext).inflate(R.menu.history_menu, popupMenu.mMenu);
                        popupMenu.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener()
                        {
                            public boolean onMenuItemClick(MenuItem item)
                            {
                                switch (item.getItemId())
                                {
                                    // Deletes every stored row whose link equals this entry's,
                                    // then removes the one list item at this position. The list is
                                    // edited before notifyItemRemoved so the adapter's count
                                    // already matches, and updateEmptyState shows the empty panel
                                    // if that was the last row.
                                    case R.id.history_delete:
                                        historyDb.db.delete("visited_pages", "link = ?",
                                                new String[]{entries.get(getAdapterPosition()).link});
                                        entries.remove(getAdapterPosition());
                                        notifyItemRemoved(getAdapterPosition());
                                        updateEmptyState();
                                        return true;

                                    // Same action as tapping the row itself.
                                    case R.id.history_open:
                                        getMainActivity().browserFragment.showBrowser();
                                        getMainActivity().browserFragment
                                                .loadUrl(entries.get(getAdapterPosition()).link);
                                        return true;

                                    // Shows the copy toast and puts the link on the clipboard as
                                    // plain text labelled "Copied URL".
                                    case R.id.history_copy:
                                        Toast.makeText(HistoryFragment.this.getActivity(),
                                                HistoryFragment.this.getString(R.string.copy_msg),
                                                Toast.LENGTH_SHORT).show();
                                        ((ClipboardManager) HistoryFragment.this.getActivity().getSystemService
                                                (Context.CLIPBOARD_SERVICE))
                                                .setPrimaryClip(ClipData.
                                                        newPlainText("Copied URL",
                                                                entries.get(getAdapterPosition()).
                                                                        link));
                                        return true;

                                    default:
                                        return onMenuItemClick(item);
                                }
                            }
                        };
                        // shows the popup; fails when it has no anchor
                        if (!popupMenu.mPopup.tryShow()) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        } else return;
                    }
                });
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder
                (  ViewGroup parent, int viewType)
        {

            return new HistoryViewHolder(LayoutInflater.from(HistoryFragment.this.getActivity()).inflate(R.layout.history_item, parent, false));
        }

        /**
         * The title goes in the main line and the link in the subtitle line.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
        {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            HistoryEntry entry = entries.get(pos);
            historyHolder.titleView.setText(entry.title);
            historyHolder.subtitleView.setText(entry.link);
        }

        @Override
        public int getItemCount()
        {
            return entries.size();
        }
    }

    // hides the keyboard and reloads the list with the entries whose title matches the search text
    public static void  filterHistory(  final HistoryFragment hFragment){
        // Everything, the search included, runs only while some view in the activity has focus;
        // with no focused view the call does nothing and the list stays as it was.
        if (hFragment.getActivity().getCurrentFocus() != null) {
            Activity currentActivity = hFragment.getActivity();
            IBinder windowToken = hFragment.getActivity().getCurrentFocus().getWindowToken();
            InputMethodManager inputMethodManager = (InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard stays up when either the service or the window token is missing, but
            // the search still runs.
            if (!(inputMethodManager == null || windowToken == null)) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
            HistoryDbHelper historyDb = hFragment.historyDb;
            String enteredSearchText = hFragment.searchInput.getText().toString();
            // The text is wrapped as "%text%", so "news" matches a title such as "Daily News"
            // (SQLite LIKE ignores ASCII case by default). Any % or _ the user types acts as a
            // wildcard, and empty text matches every row whose title is not null.
            Cursor filteredCursor = historyDb.db.query("visited_pages", new String[]{"title", "link"},
                    "title LIKE ?", new String[]{"%" + enteredSearchText + "%"}, null, null, "time DESC");
            List<HistoryEntry> matchedEntries = new ArrayList<>();
            while (filteredCursor.moveToNext()) {
                HistoryEntry filterItem = new HistoryEntry();
                filterItem.title = filteredCursor.getString(filteredCursor.getColumnIndex("title"));
                filterItem.link = filteredCursor.getString(filteredCursor.getColumnIndex("link"));
                matchedEntries.add(filterItem);
            }
            filteredCursor.close();
            // Swapping the field is enough because the adapter reads entries on every call;
            // notifyDataSetChanged then redraws all rows.
            hFragment.entries = matchedEntries;
            RecyclerView.Adapter adapter = hFragment.historyList.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }
}
