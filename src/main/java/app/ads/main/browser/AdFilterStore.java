package app.ads.main.browser;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The hosts whose requests the browser blocks, kept in the app's files between starts. A list has
 * one host a line; '#' starts a comment.
 */
public class AdFilterStore {

    public static final String FILE_NAME = "ad_filters.txt";

    public final Set<String> hosts = new HashSet<>();

    /** Replaces the hosts with this list, and stores it. */
    public synchronized void update(Context context, InputStream list) throws IOException {
        String saved = load(list);
        FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        try {
            out.write(saved.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    /** Replaces the hosts with this list; returns them a line each. */
    public String load(InputStream list) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(list, "UTF-8"));
        StringBuilder loaded = new StringBuilder();
        hosts.clear();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            line = line.trim().toLowerCase(Locale.US);
            if (!line.isEmpty() && !line.startsWith("#")) {
                hosts.add(line);
                loaded.append(line).append('\n');
            }
        }
        return loaded.toString();
    }

    /** Whether the host, or a domain that it belongs to, is listed. */
    public synchronized boolean isBlocked(Context context, String host) {
        if (hosts.isEmpty()) {
            try {
                InputStream stored = context.openFileInput(FILE_NAME);
                try {
                    load(stored);
                } finally {
                    stored.close();
                }
            } catch (IOException e) {
                Log.d("VDDebug", "no ad filters stored yet");
            }
        }
        if (host == null) {
            return false;
        }
        String domain = host.toLowerCase(Locale.US);
        while (!hosts.contains(domain)) {
            int dot = domain.indexOf('.');
            if (dot < 0) {
                return false;
            }
            domain = domain.substring(dot + 1);
        }
        return true;
    }
}
