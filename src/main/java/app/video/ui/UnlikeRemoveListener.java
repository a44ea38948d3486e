package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

/**
 * Removes a liked video from both the store and this list when its like button is pressed.
 */
public final class UnlikeRemoveListener implements View.OnClickListener {
    public final FavouriteVideoAdapter adapter;
    public final int position;
    public final FavouriteVideoAdapter.HomeViewHolder holder;

    @Override
    public final void onClick(View view) {
        FavouriteVideoAdapter homeVideoAdapter = this.adapter;
        int index = this.position;
        FavouriteVideoAdapter.HomeViewHolder homeViewHolder = this.holder;
        // Only acts when the video is still a favorite; otherwise the click changes nothing.
        if (homeVideoAdapter.favoriteStore.isFavorite(String.valueOf(homeVideoAdapter.videos.get(index).videoId))) {
            homeVideoAdapter.favoriteStore.removeFavorite(String.valueOf(homeVideoAdapter.videos.get(index).videoId));
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            // Listeners created earlier keep their old positions, so until rows are rebound they
            // point one slot off.
            homeVideoAdapter.videos.remove(index);
            homeVideoAdapter.notifyDataSetChanged();
        }
    }

    public UnlikeRemoveListener(FavouriteVideoAdapter homeVideoAdapter, int position, FavouriteVideoAdapter.HomeViewHolder homeViewHolder) {
        this.adapter = homeVideoAdapter;
        this.position = position;
        this.holder = homeViewHolder;
    }
}
