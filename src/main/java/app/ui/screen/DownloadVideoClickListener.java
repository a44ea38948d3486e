/*
 * Opens Play_Video_Activity for the clicked entry of fragment.videos and passes that entry's
 * fields as extras. A click counter in fragment.preferences alternates the path: an even count
 * shows the progress dialog and starts the activity one second later through DelayedPlayRunnable,
 * and an odd count starts it at once. The count is then incremented and saved.
 */
package app.ui.screen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.video.ui.VideoAdapter;

public final class DownloadVideoClickListener implements VideoAdapter.ItemClickCallback {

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
        // With nothing stored the count is 0, which is even, so the first click waits and stores
        // 1, and the second opens at once and stores 2.
        int value = fragment.preferences.getInt(null, 0);
        if (value % 2 == 0) {
            fragment.progressDialog.show();
            new Handler().postDelayed(
                    new DelayedPlayRunnable(fragment, intent), 1000L);
        } else {
            fragment.startActivity(intent);

        }
        value++;
        SharedPreferences preferences = fragment.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(null, value);
        editor.apply();
    }

    public DownloadVideoClickListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }
}
