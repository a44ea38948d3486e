/*
 * Binds a list of API video items to the home item layout. Each row shows a Glide-loaded
 * thumbnail, the title, the view count joined with the current AdCategoryState.categoryName, the
 * download count, and a like icon chosen by asking the DatabaseHelper whether the video id is a
 * favourite. Each bind puts a VideoLikeToggleListener on the like icon and an OpenVideoListener on
 * the whole row, and both hold the row position. The adapter keeps the caller's list reference and
 * opens its own DatabaseHelper on the supplied context.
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
import app.data.model.VideoResponse;

import java.util.List;

public class ApiVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This is the backing list, read by position here and by VideoLikeToggleListener when the like
     * icon is tapped.
     */
    public List<VideoResponse.VideoItem> videos;
    public DatabaseHelper favoriteStore;
    public VideoClickCallback clickListener;

    /**
     * This interface declares no methods, and OpenVideoListener casts it to HomeItemClickListener.
     */
    public interface VideoClickCallback {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Marking the holder non-recyclable keeps it out of RecyclerView's recycled pool, so its
        // views are not reused for another position.
        viewHolder.setIsRecyclable(false);
        ApiViewHolder holder = (ApiViewHolder) viewHolder;
        ImageView likeButton;
        // The favourite key is the video id converted to a String, the same key form
        // VideoLikeToggleListener adds and removes.
        if (favoriteStore.isFavorite(String.valueOf(videos.get(position).getVideoId()))) {
            likeButton = holder.likeButton;
            likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            likeButton = holder.likeButton;
            likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }
        Glide.with(this.context).load(this.videos.get(position).getThumbUrl()).into(holder.thumbnail);
        holder.titleView.setText(this.videos.get(position).getVideoTitle());
        // For example, a view value of "1200" with category "Funny" shows as "1200 | Funny". The
        // category is the same shared value on every row.
        holder.viewCountView.setText(this.videos.get(position).getView() + " | " + AdCategoryState.categoryName);
        holder.downloadView.setText(this.videos.get(position).getDownload());
        // The listener captures the position at bind time. Its notifyDataSetChanged call rebinds
        // every row, so the icon is read back from the database afterwards.
        holder.likeButton.setOnClickListener(new VideoLikeToggleListener(this, position, holder));
        VideoClickCallback videoClickCallback = this.clickListener;
        // OpenVideoListener reads the clicked video from the Retrofit response held by the
        // callback, not from this.videos, so the position must index that response too.
        holder.itemView.setOnClickListener(new OpenVideoListener(videoClickCallback, position));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (this.videos != null) {
            return this.videos.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // This uses the same itemhome_video layout and view ids as FavouriteVideoAdapter.
        return new ApiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    public ApiVideoAdapter(Context context2, List<VideoResponse.VideoItem> list, VideoClickCallback videoClickCallback) {
        this.clickListener = videoClickCallback;
        this.context = context2;
        this.videos = list;
        // Each adapter instance creates its own DatabaseHelper for favourite lookups and toggles.
        this.favoriteStore = new DatabaseHelper(context2);
    }

    public class ApiViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;

        public ApiViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
            this.likeButton = (ImageView) view.findViewById(R.id.img_like);
        }
    }
}
