/*
 * Toggles the favourite state of an item in VideoListAdapter. If its id is stored in favorites,
 * the record is removed and the icon set to unliked. Otherwise a record is added from the item's
 * URL, thumbnail, counts, liked value and title and the icon set to liked. The whole adapter is
 * then asked to rebind.
 */
package app.video.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.R;

public final class PlaylistLikeToggleListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoListAdapter.VideoListViewHolder holder;

    @Override
    public final void onClick(View view) {
        VideoListAdapter videoListAdapter = this.adapter;
        int index = this.position;
        VideoListAdapter.VideoListViewHolder videoListViewHolder = this.holder;
        // The key is the String form of getVideoId, the same form ApiVideoAdapter and the search
        // toggle use for their own favourite records.
        if (videoListAdapter.favorites.isFavorite(String.valueOf(videoListAdapter.items.get(index).getVideoId()))) {
            videoListAdapter.favorites.removeFavorite(String.valueOf(videoListAdapter.items.get(index).getVideoId()));
            videoListViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        } else {
            // The argument order is id, video URL, thumbnail URL, view, download, liked, title,
            // matching the other toggles that call addFavorite.
            videoListAdapter.favorites.addFavorite(String.valueOf(videoListAdapter.items.get(index).getVideoId()), videoListAdapter.items.get(index).getVideoUrl(), videoListAdapter.items.get(index).getThumbUrl(), videoListAdapter.items.get(index).getView(), videoListAdapter.items.get(index).getDownload(), videoListAdapter.items.get(index).getLiked(), videoListAdapter.items.get(index).getVideoTitle());
            videoListViewHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
        videoListAdapter.notifyDataSetChanged();
    }

    public PlaylistLikeToggleListener(VideoListAdapter videoListAdapter, int position, VideoListAdapter.VideoListViewHolder videoListViewHolder) {
        this.adapter = videoListAdapter;
        this.position = position;
        this.holder = videoListViewHolder;
    }
}
