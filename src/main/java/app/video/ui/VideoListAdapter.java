/*
 * RecyclerView adapter that shows a VideoResponse list with the home row layout and adds the
 * current category after the view count. Like toggling goes to PlaylistLikeToggleListener with the
 * adapter, position and holder, and row taps go to OpenPlaylistVideoListener with the position.
 * Rows are non-recyclable, and favorites are checked in DatabaseHelper at every bind.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoResponse;
import app.core.state.AdCategoryState;
import app.core.util.DatabaseHelper;

import com.bumptech.glide.Glide;
import com.calrelio.application.snack_video_status.R;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<VideoResponse.VideoItem> items;
    public DatabaseHelper favorites;
    public ListItemListener listener;

    /**
     * The FragmentActivity is stored as a plain Context, which is all Glide and the favorites
     * store need.
     */
    public VideoListAdapter(FragmentActivity context2, List<VideoResponse.VideoItem> videoItems, ListItemListener listener2) {
        this.context = context2;
        this.items = videoItems;
        this.favorites = new DatabaseHelper(this.context);
        this.listener = listener2;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null before the RecyclerView asks
        // for a count.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, final int i) {
        // A non-recyclable holder is not reused at another position, so the listeners bound below
        // stay with this row.
        holder2.setIsRecyclable(false);
        VideoListViewHolder holder = (VideoListViewHolder) holder2;
        Glide.with(this.context).load(this.items.get(i).getThumbUrl()).into(holder.thumbnail);
        holder.titleText.setText(this.items.get(i).getVideoTitle());
        // For a view count of 12K and a category of Funny, the text reads "12K | Funny". The
        // category is read from the static AdCategoryState at bind time.
        holder.viewCountText.setText(this.items.get(i).getView() + " | " + AdCategoryState.categoryName);
        holder.downloadText.setText(this.items.get(i).getDownload());
        holder.likeIcon.setOnClickListener(new PlaylistLikeToggleListener(this, i, holder));
        // The lookup uses the String form of the video id, as the other adapters do.
        if (this.favorites.isFavorite(String.valueOf(this.items.get(i).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        ListItemListener finalListener = this.listener;
        holder.itemView.setOnClickListener(new OpenPlaylistVideoListener(finalListener, i));
    }

    public class VideoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView likeIcon;
        public ImageView thumbnail;
        public TextView titleText;
        public TextView viewCountText;
        public TextView downloadText;

        public VideoListViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.img_video_thumb);
            titleText = (TextView) v.findViewById(R.id.txt_title);
            viewCountText = (TextView) v.findViewById(R.id.txt_view_video);
            downloadText = (TextView) v.findViewById(R.id.txt_download);
            likeIcon = (ImageView) v.findViewById(R.id.img_like);
        }
    }

    /**
     * Marker interface with no methods, passed to OpenPlaylistVideoListener for row taps.
     */
    public interface ListItemListener {
    }
}
