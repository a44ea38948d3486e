package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

/**
 * Removes a video from the favourites list. If its id is still a favourite, the record is deleted,
 * the icon shows unliked, the entry is dropped from the adapter's list and all rows are rebound.
 * If it is not a favourite, the click does nothing.
 */
public final class UnlikeRemoveListener implements View.OnClickListener {
    public final FavouriteVideoAdapter adapter;
    public final int position;
    public final FavouriteVideoAdapter.HomeViewHolder holder;

    @Override
    public final void onClick(View view) {
        FavouriteVideoAdapter favouriteVideoAdapter = this.adapter;
        int index = this.position;
        FavouriteVideoAdapter.HomeViewHolder homeViewHolder = this.holder;
        if (favouriteVideoAdapter.favoriteStore.isFavorite(String.valueOf(favouriteVideoAdapter.videos.get(index).videoId))) {
            favouriteVideoAdapter.favoriteStore.removeFavorite(String.valueOf(favouriteVideoAdapter.videos.get(index).videoId));
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
            // remove(int) drops the entry by index, so later rows shift up by one.
            // notifyDataSetChanged rebinds them so their listeners capture the new positions.
            favouriteVideoAdapter.videos.remove(index);
            favouriteVideoAdapter.notifyDataSetChanged();
        }
    }

    public UnlikeRemoveListener(FavouriteVideoAdapter favouriteVideoAdapter, int position, FavouriteVideoAdapter.HomeViewHolder homeViewHolder) {
        this.adapter = favouriteVideoAdapter;
        this.position = position;
        this.holder = homeViewHolder;
    }
}
