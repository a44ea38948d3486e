package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

/**
 * Toggles the favourite state of an item in HomeVideoAdapter2. A stored id is removed and the icon
 * set to unliked; otherwise a record is added from the item's URL, thumbnail, counts, liked value
 * and title and the icon set to liked. Unlike the other toggles, this one does not notify the
 * adapter; only the tapped icon changes.
 */
public final class SearchLikeToggleListener implements View.OnClickListener {
    public final HomeVideoAdapter2 adapter;
    public final int position;
    public final HomeVideoAdapter2.HomeViewHolder holder;

    @Override
    public final void onClick(View view) {
        HomeVideoAdapter2 homeVideoAdapter2 = this.adapter;
        int index = this.position;
        HomeVideoAdapter2.HomeViewHolder homeViewHolder = this.holder;
        // The lookup key is the String form of getVideoId, the same form used when adding and
        // removing below.
        if (homeVideoAdapter2.favorites.isFavorite(String.valueOf((homeVideoAdapter2.items.get(index)).getVideoId()))) {
            homeVideoAdapter2.favorites.removeFavorite(String.valueOf((homeVideoAdapter2.items.get(index)).getVideoId()));
            homeViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        } else {
            // The argument order is id, video URL, thumbnail URL, view, download, liked, title.
            homeVideoAdapter2.favorites.addFavorite(String.valueOf(homeVideoAdapter2.items.get(index).getVideoId()), homeVideoAdapter2.items.get(index).getVideoUrl(), homeVideoAdapter2.items.get(index).getThumbUrl(), homeVideoAdapter2.items.get(index).getView(), homeVideoAdapter2.items.get(index).getDownload(), homeVideoAdapter2.items.get(index).getLiked(), homeVideoAdapter2.items.get(index).getVideoTitle());
            homeViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
    }

    public SearchLikeToggleListener(HomeVideoAdapter2 homeVideoAdapter2, int position, HomeVideoAdapter2.HomeViewHolder homeViewHolder) {
        this.adapter = homeVideoAdapter2;
        this.position = position;
        this.holder = homeViewHolder;
    }
}
