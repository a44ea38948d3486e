/*
 * Opens the player for a tapped search result on behalf of a SearchResponseCallback, whose owner
 * SearchFragment supplies the activity context and the startActivity call. Extras are read from
 * the item at index i of the captured Response body, with the video id turned into a string and an
 * empty tag. Unlike NestedVideoClickListener, it shows no ad.
 */
package app.ui.screen;

import android.content.Intent;

import app.data.model.SearchResponse;
import app.data.model.SearchResponse.SearchItem;
import app.video.ui.HomeVideoAdapter2.HomeItemListener;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

public final class VideoClickListener implements HomeItemListener {
    public final SearchResponseCallback owner;
    /**
     * Raw Response whose body is cast to SearchResponse for each extra, so it must be non-null and
     * of that type.
     */
    public final Response response;

    public VideoClickListener(SearchResponseCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        SearchResponseCallback responseCallback = owner;
        Response response = this.response;
        Intent intent = new Intent(responseCallback.owner.activity, Play_Video_Activity.class);
        intent.putExtra("VideoURl", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoUrl());
        intent.putExtra("getDownload", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getDownload());
        intent.putExtra("getLiked", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getLiked());
        intent.putExtra("getThumbUrl", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getThumbUrl());
        intent.putExtra("getVideoID", String.valueOf(((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoId()));
        intent.putExtra("getVideoTitle", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoTitle());
        intent.putExtra("getView", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getView());
        intent.putExtra("getTag", "");
        responseCallback.owner.startActivity(intent);

    }
}
