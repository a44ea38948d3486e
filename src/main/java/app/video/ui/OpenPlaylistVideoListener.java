/*
 * Opens Play_Video_Activity for the video at a fixed position in a playlist. Video fields are read
 * from the Retrofit response held by the TrendingItemClickListener, not from the adapter, and are
 * copied into intent extras. A counter in the owner's preferences then decides the launch path: on
 * even counts the start is deferred through LaunchAndShowAdTask, and on odd counts the activity
 * starts at once. Either way the counter is incremented afterwards.
 */
package app.video.ui;

import android.content.Intent;
import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.common.Outline;
import app.ui.screen.TrendingItemClickListener;
import app.ui.screen.LaunchAndShowAdTask;
import app.ui.screen.TrendingResponseCallback;

import app.data.model.VideoResponse;

import retrofit2.Response;

public final class OpenPlaylistVideoListener implements View.OnClickListener {
    public final VideoListAdapter.ListItemListener callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoListAdapter.ListItemListener listItemListener = this.callback;
        int index = this.position;
        // The listener has to be a TrendingItemClickListener, or the cast fails.
        TrendingItemClickListener responseCallback = (TrendingItemClickListener) listItemListener;
        // The owner chain runs from the listener to a TrendingResponseCallback, whose own owner
        // supplies the context, preferences, progress dialog and startActivity.
        TrendingResponseCallback callback2 = responseCallback.owner;
        Response response = responseCallback.response;
        // The context comes from owner.getContext() rather than a stored context field.
        Intent intent = new Intent(callback2.owner.getContext(), Play_Video_Activity.class);
        // body() is cast to VideoResponse, and each extra re-reads the same entry at index from
        // its video data.
        intent.putExtra("VideoURl", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getDownload());
        intent.putExtra("getLiked", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getLiked());
        intent.putExtra("getThumbUrl", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoTitle());
        intent.putExtra("getView", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getView());
        // The tag extra is empty on this path, while OpenVideoListener sends "love" and also adds
        // a category extra.
        intent.putExtra("getTag", "");
        // every other open goes through the delayed task, the rest launch directly
        int i2 = callback2.owner.preferences.getInt(null, 0);
        if (i2 % 2 == 0) {
            // The launch is posted with a 1000 ms delay on the handler that Outline.newHandler
            // builds from the owner's progress dialog.
            Outline.newHandler(callback2.owner.progressDialog).postDelayed(new LaunchAndShowAdTask(callback2, intent), 1000);
        } else {
            callback2.owner.startActivity(intent);
        }
        // The increment happens after both branches, so the alternation holds whichever path was
        // taken.
        Outline.putInt(callback2.owner.preferences, null, i2 + 1);
    }

    public OpenPlaylistVideoListener(VideoListAdapter.ListItemListener listItemListener, int position) {
        this.callback = listItemListener;
        this.position = position;
    }
}
