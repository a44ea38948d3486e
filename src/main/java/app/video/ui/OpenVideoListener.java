package app.video.ui;

import android.content.Intent;
import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.common.Outline;
import app.ui.screen.HomeLaunchAndShowAdTask;
import app.ui.screen.HomeOwner;

import app.ui.screen.HomeItemClickListener;
import app.data.model.VideoResponse;

import retrofit2.Response;

/**
 * Opens Play_Video_Activity for the video at a fixed position in the home list. Video fields are
 * read from the Retrofit response held by the HomeItemClickListener, not from
 * ApiVideoAdapter.videos, and are copied into intent extras along with the category and the tag
 * "love". A counter in the owner's preferences then picks the launch path: even counts defer the
 * start by one second through HomeLaunchAndShowAdTask, odd counts start the activity at once. The
 * counter is incremented afterwards either way.
 */
public final class OpenVideoListener implements View.OnClickListener {
    public final ApiVideoAdapter.VideoClickCallback callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        ApiVideoAdapter.VideoClickCallback videoClickCallback = this.callback;
        int index = this.position;
        // The callback has to be a HomeItemClickListener, or the cast throws ClassCastException.
        HomeItemClickListener responseCallback = (HomeItemClickListener) videoClickCallback;
        // HomeOwner's owner supplies the activity used as the intent context, the preferences, the
        // progress dialog and startActivity.
        HomeOwner callback2 = responseCallback.owner;
        Response response = responseCallback.response;
        Intent intent = new Intent(callback2.owner.activity, Play_Video_Activity.class);
        // body() is cast to VideoResponse, and every extra re-reads the same entry at index from
        // its video data.
        intent.putExtra("VideoURl", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoUrl());
        intent.putExtra("getDownload", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getDownload());
        intent.putExtra("getLiked", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getLiked());
        intent.putExtra("getThumbUrl", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoId()));
        intent.putExtra("getVideoTitle", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getVideoTitle());
        intent.putExtra("getView", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getView());
        // The category extra key is spelled "getCategoey" here, and the receiving activity must
        // read it under exactly that key.
        intent.putExtra("getCategoey", ((VideoResponse.VideoItem) ((VideoResponse) response.body()).getVideoData().get(index)).getCategory());
        intent.putExtra("getTag", "love");
        // every other open goes through the delayed task, the rest launch directly
        int i2 = callback2.owner.preferences.getInt(null, 0);
        if (i2 % 2 == 0) {
            // The launch is posted with a 1000 ms delay on the handler that Outline.newHandler
            // builds from the owner's progress dialog.
            Outline.newHandler(callback2.owner.progressDialog).postDelayed(new HomeLaunchAndShowAdTask(callback2, intent), 1000);
        } else {
            callback2.owner.startActivity(intent);
        }
        Outline.putInt(callback2.owner.preferences, null, i2 + 1);
    }

    public OpenVideoListener(ApiVideoAdapter.VideoClickCallback videoClickCallback, int position) {
        this.callback = videoClickCallback;
        this.position = position;
    }
}
