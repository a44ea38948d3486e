package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

/**
 * Toggles the favourite state of a video in ApiVideoAdapter. A stored id gets the unliked icon and
 * its record removed. Otherwise a record is added from the item's URL, thumbnail, counts, liked
 * value and title, and the liked icon is shown. notifyDataSetChanged then rebinds every row, and
 * each bind reads the icon back from the database.
 */
public final class VideoLikeToggleListener implements View.OnClickListener {
    public final ApiVideoAdapter adapter;
    public final int position;
    public final ApiVideoAdapter.ApiViewHolder holder;

    @Override
    public final void onClick(View view) {
        ApiVideoAdapter apiVideoAdapter = this.adapter;
        int index = this.position;
        ApiVideoAdapter.ApiViewHolder apiViewHolder = this.holder;
        // The key is the String form of getVideoId, the same form ApiVideoAdapter.onBindViewHolder
        // checks.
        if (apiVideoAdapter.favoriteStore.isFavorite(String.valueOf(apiVideoAdapter.videos.get(index).getVideoId()))) {
            apiViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            apiVideoAdapter.favoriteStore.removeFavorite(String.valueOf(apiVideoAdapter.videos.get(index).getVideoId()));
        } else {
            // The argument order is id, video URL, thumbnail URL, view, download, liked, title.
            apiVideoAdapter.favoriteStore.addFavorite(String.valueOf(apiVideoAdapter.videos.get(index).getVideoId()), apiVideoAdapter.videos.get(index).getVideoUrl(), apiVideoAdapter.videos.get(index).getThumbUrl(), apiVideoAdapter.videos.get(index).getView(), apiVideoAdapter.videos.get(index).getDownload(), apiVideoAdapter.videos.get(index).getLiked(), apiVideoAdapter.videos.get(index).getVideoTitle());
            apiViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        }
        // The rebind gives every row a fresh listener and icon from the database, so the icon set
        // here is replaced by the stored state.
        apiVideoAdapter.notifyDataSetChanged();
    }

    public VideoLikeToggleListener(ApiVideoAdapter apiVideoAdapter, int position, ApiVideoAdapter.ApiViewHolder apiViewHolder) {
        this.adapter = apiVideoAdapter;
        this.position = position;
        this.holder = apiViewHolder;
    }
}
