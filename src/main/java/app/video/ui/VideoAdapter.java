/*
 * Lists downloaded videos in the download_videoview layout. Each row shows a thumbnail, a title,
 * the view count joined with AdCategoryState.categoryName, and like, delete and share buttons.
 * Binding wires four listeners that each capture the bind position: PageLikeToggleListener for
 * likes, DeleteDialogListener for delete confirmation, ShareVideoListener for sharing the file,
 * and ItemClickListener for row clicks. The caller supplies the DatabaseHelper, which serves both
 * favourite lookups and deletes from tbl_download_video.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrelio.application.snack_video_status.R;

import app.core.util.DatabaseHelper;
import app.core.state.AdCategoryState;
import app.data.model.DownloadVideo;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This helper is shared with the listeners. DeleteVideoListener deletes download rows through
     * it, and PageLikeToggleListener adds and removes favourites through it.
     */
    public DatabaseHelper favoriteStore;
    public Context context;
    /**
     * DeleteVideoListener removes entries from this list by index, which also changes the caller's
     * list object.
     */
    public List<DownloadVideo> videos;
    public ItemClickCallback clickListener;

    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflating with attachToRoot false lets RecyclerView add the row view itself.
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.download_videoview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Passing false to setIsRecyclable() is done before every bind of this holder.
        viewHolder.setIsRecyclable(false);
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The favourite key is DownloadVideo.videoId passed as stored, without the String.valueOf
        // conversion the toggle applies.
        if (this.favoriteStore.isFavorite(this.videos.get(position).videoId)) {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }
        videoViewHolder.likeButton.setOnClickListener(new PageLikeToggleListener(this, position, videoViewHolder));
        // The delete action is always offered in this list.
        videoViewHolder.deleteButton.setVisibility(View.VISIBLE);
        // The delete dialog captures this position. After a delete, notifyDataSetChanged rebinds
        // the remaining rows with their shifted positions.
        videoViewHolder.deleteButton.setOnClickListener(new DeleteDialogListener(this, position));
        Glide.with(this.context).load(this.videos.get(position).thumbUrl).into(videoViewHolder.thumbnail);
        videoViewHolder.titleView.setText(this.videos.get(position).videoTitle);
        // For example, a view value of "350" with category "Status" shows as "350 | Status".
        videoViewHolder.viewCountView.setText(this.videos.get(position).view + " | " + AdCategoryState.categoryName);
        ItemClickCallback itemClickCallback = this.clickListener;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(itemClickCallback, position));
        // The share listener builds the file URI from the entry's videoPath at click time, so the
        // file must still exist then.
        videoViewHolder.shareButton.setOnClickListener(new ShareVideoListener(this, position));
    }

    /**
     * The adapter keeps the caller's list and helper references; it does not copy them.
     */
    public VideoAdapter(Context context2, List<DownloadVideo> list, DatabaseHelper databaseHelper, ItemClickCallback itemClickCallback) {
        this.favoriteStore = databaseHelper;
        this.context = context2;
        this.videos = list;
        this.clickListener = itemClickCallback;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView likeButton;
        public ImageView deleteButton;
        public TextView titleView;
        public ImageView shareButton;
        public ImageView thumbnail;
        public TextView viewCountView;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.shareButton = (ImageView) view.findViewById(R.id.share);
            this.likeButton = (ImageView) view.findViewById(R.id.img_like);
            this.deleteButton = (ImageView) view.findViewById(R.id.delete);
        }
    }
}
