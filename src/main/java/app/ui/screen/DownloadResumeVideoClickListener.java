/*
 * Opens Play_Video_Activity for the clicked entry of fragment.videos and passes that entry's
 * fields as extras. A click counter in fragment.preferences picks the path: an even count shows
 * the progress dialog and starts the activity one second later through PlayVideoRunnable, which
 * also shows an interstitial, and an odd count starts it at once. The count is incremented and
 * saved on each click.
 */
package app.ui.screen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.video.ui.VideoAdapter;

public final class DownloadResumeVideoClickListener implements VideoAdapter.ItemClickCallback {

    public final DownloadFragment fragment;

    @Override
    public final void onItemClick(int position) {
        DownloadFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getContext(), Play_Video_Activity.class);
        // position indexes fragment.videos directly, so an out-of-range value throws from get.
        intent.putExtra("VideoURl", fragment.videos.get(position).videoUrl);
        intent.putExtra("getDownload", fragment.videos.get(position).download);
        intent.putExtra("getLiked", fragment.videos.get(position).liked);
        intent.putExtra("getThumbUrl", fragment.videos.get(position).thumbUrl);
        intent.putExtra("getVideoID", String.valueOf(fragment.videos.get(position).videoId));
        intent.putExtra("getVideoTitle", fragment.videos.get(position).videoTitle);
        intent.putExtra("getView", fragment.videos.get(position).view);
        intent.putExtra("getTag", "");
        SharedPreferences preferences = fragment.preferences;
        // With nothing stored, the default of 1 is odd, so the first click opens at once and
        // stores 2, and the second waits and stores 3.
        int value = preferences.getInt(null, 1);
        if (value % 2 == 0) {
            fragment.progressDialog.show();
            new Handler().postDelayed(
                    new PlayVideoRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);

        }
        int result = ++value;
        preferences = fragment.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(null, result);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next click already reads the new count.
        editor.apply();
    }

    public DownloadResumeVideoClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }
}
