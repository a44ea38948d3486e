/*
 * Shares the downloaded video file at a fixed position through a system chooser. FileProvider
 * turns the file path into a content URI, and the send intent carries that URI as the stream plus
 * a store listing link for this app built from the package name.
 */
package app.video.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareVideoListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter2 = this.adapter;
        int index = this.position;
        Context context = adapter2.context;
        // The authority is the package name plus ".provider". A FileProvider with that authority
        // and a path covering the file must be declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(adapter2.videos.get(index).videoPath));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        StringBuilder sb = new StringBuilder();
        // The text extra is a store listing address ending with this app's package name.
        sb.append("https://play.google.com/store/apps/details?id=");
        sb.append(adapter2.context.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", sb.toString());
        intent.setType("video/*");
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Starting from the adapter's context needs an activity context unless the intent gets a
        // new-task flag.
        adapter2.context.startActivity(Intent.createChooser(intent, "send"));
    }

    public ShareVideoListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }
}
