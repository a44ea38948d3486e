/*
 * Toggles a video's favorite state from its VideoAdapter2 row. It reads the item and the favorites
 * store through the adapter's public fields and sets the holder's like icon to match the new
 * state.
 */
package app.video.ui;

import android.view.View;
import android.widget.ImageView;

import com.calrelio.application.snack_video_status.R;

public class LikeClickListener implements View.OnClickListener {
    public final VideoAdapter2 adapter;
    public final int position;
    public final VideoAdapter2.VideoViewHolder holder;

    public LikeClickListener(VideoAdapter2 adapter, int position, VideoAdapter2.VideoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up at click time using the position captured at bind, so it reads the
        // list as it is now.
        if (adapter.favorites.isFavorite(String.valueOf(adapter.items.get(position).getVideoId()))) {
            // Removal uses the same String id as the check above.
            adapter.favorites.removeFavorite(String.valueOf(adapter.items.get(position).getVideoId()));
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        } else {
            // A new favorite stores a copy of the item's URL, thumbnail, counts, liked value and
            // title next to its id.
            adapter.favorites.addFavorite(
                    String.valueOf(adapter.items.get(position).getVideoId()),
                    adapter.items.get(position).getVideoUrl(),
                    adapter.items.get(position).getThumbUrl(),
                    adapter.items.get(position).getView(),
                    adapter.items.get(position).getDownload(),
                    adapter.items.get(position).getLiked(),
                    adapter.items.get(position).getVideoTitle()
            );
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        }
    }
}
