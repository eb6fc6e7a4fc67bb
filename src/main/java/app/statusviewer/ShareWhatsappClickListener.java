/*
 * Shares the tapped status video to WhatsApp. Like ShareClickListener, it sends the file's
 * StatusFileProvider URI as video/mp4 with read permission granted, but it limits the intent to
 * the com.whatsapp package.
 */
package app.statusviewer;

import android.content.Intent;
import android.view.View;

import app.statusviewer.WhatsappStatusFragment.StatusAdapter;

public class ShareWhatsappClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public ShareWhatsappClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // With the package set, only WhatsApp's activities can match, although the chooser still
        // wraps the intent.
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_STREAM,
                StatusFileProvider.uriFor(adapter.fragment.getActivity(), adapter.fragment.statusItems.get(position).path));
        shareIntent.setType("video/mp4");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        adapter.fragment.getActivity().startActivity(Intent.createChooser(shareIntent, "Send Status via:"));
    }

}
