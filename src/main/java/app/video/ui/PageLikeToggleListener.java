/*
 * Toggles the favourite state of a downloaded video in VideoAdapter. If the id is already in the
 * DatabaseHelper, the record is removed and the icon set to unliked. Otherwise a record is added
 * from the video's fields and the icon set to liked. notifyDataSetChanged then rebinds every row,
 * and each bind reads the icon back from the database.
 */
package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

public final class PageLikeToggleListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final VideoAdapter.VideoViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter2 = this.adapter;
        int index = this.position;
        VideoAdapter.VideoViewHolder videoViewHolder = this.holder;
        if (adapter2.favoriteStore.isFavorite(String.valueOf(adapter2.videos.get(index).videoId))) {
            adapter2.favoriteStore.removeFavorite(String.valueOf(adapter2.videos.get(index).videoId));
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        } else {
            // The local file path fills the URL slot of the favourite record, after the id and
            // before the thumbnail, view, download, liked and title values.
            adapter2.favoriteStore.addFavorite(String.valueOf(adapter2.videos.get(index).videoId), adapter2.videos.get(index).videoPath, adapter2.videos.get(index).thumbUrl, adapter2.videos.get(index).view, adapter2.videos.get(index).download, adapter2.videos.get(index).liked,
 adapter2.videos.get(index).videoTitle);
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        }
        adapter2.notifyDataSetChanged();
    }

    public PageLikeToggleListener(VideoAdapter videoAdapter, int position, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.position = position;
        this.holder = videoViewHolder;
    }
}
