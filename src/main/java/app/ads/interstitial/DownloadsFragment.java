/*
 * Builds its view only once and keeps it in rootView, so a later onCreateView returns the same
 * list without scanning the folder again. The video files and their display names are filled into
 * two lists in the same order, so the position of a tapped row indexes the matching File in
 * videos. The fragment also takes the main screen's Back, which brings the browser back and
 * removes this fragment.
 */
package app.ads.interstitial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;

import com.dalredex.allvideodownloader.MainActivity;
import com.dalredex.allvideodownloader.R;
import com.dalredex.allvideodownloader.whatsappFragment.WhatsappStatusViewActivity;

import app.statusviewer.DownloadClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Downloads screen: the videos in the app's download folder. A tap shows an interstitial and then
 * plays the video in WhatsappStatusViewActivity.
 */
public class DownloadsFragment extends InterstitialHost implements MainActivity.BackListener {

    public View rootView;
    public List<File> videos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Only the first call scans the folder; videos is never cleared, so the guard is what
        // keeps a second scan from adding every file twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_dalredex_downloads, container, false);
            // The Back listener is set only when the view is first built.
            getMainActivity().setBackListener(this);
            // listFiles gives null when the folder does not exist yet or cannot be read; the list
            // then stays empty and the no-downloads text shows.
            File[] files = DownloadClickListener.downloadFolder().listFiles();
            List<String> names = new ArrayList<>();
            if (files != null) {
                // Files sort by path, and all of them share one folder, so the rows come out
                // ordered by file name.
                Arrays.sort(files);
                for (File file : files) {
                    // The check ignores case and needs at least one character before the
                    // extension: "clip.MP4" is listed, while ".mp4" and "clip.mp4.part" are not.
                    if (file.isFile() && file.getName().matches("(?i).+\\.(mp4|3gp|webm|mkv)")) {
                        videos.add(file);
                        names.add(file.getName());
                    }
                }
            }
            rootView.findViewById(R.id.tv_NoDownloads).setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
            ListView list = rootView.findViewById(R.id.lv_Downloads);
            list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    File video = videos.get(position);
                    Intent play = new Intent(getActivity(), WhatsappStatusViewActivity.class);
                    play.putExtra("path", video.getAbsolutePath());
                    // The regex above guarantees a dot, so for "clip.MP4" the extra is ".MP4".
                    play.putExtra("format", video.getName().substring(video.getName().lastIndexOf('.')));
                    // Offline, showAdThen only shows a toast and the video does not play.
                    showAdThen(play);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onBack() {
        // The browser windows and the toolbar are shown first, and then this fragment is removed
        // with a transaction on mFragmentManager.
        getMainActivity().browserFragment.showBrowser();
        FragmentTransaction transaction = new BackStackRecord(mFragmentManager);
        transaction.remove(this);
        transaction.commit();
    }
}
