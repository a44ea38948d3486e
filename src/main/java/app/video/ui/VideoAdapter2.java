/*
 * RecyclerView adapter for related video rows built from a VideoResponse list, showing a rounded
 * thumbnail, title, counts, the current category and a like button. Liked state comes from
 * DatabaseHelper on every bind and is flipped by LikeClickListener, which reaches back into this
 * adapter's public items and favorites. Row taps go through RelatedVideoItemClickListener, which
 * expects the listener to be a RelatedVideoClickListener. Rows are recycled, so each bind resets
 * every field it uses.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.VideoResponse;
import app.core.state.AdCategoryState;
import app.core.util.DatabaseHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.calrelio.application.snack_video_status.R;

import java.util.List;

public class VideoAdapter2 extends RecyclerView.Adapter {
    public Context context;
    /**
     * LikeClickListener reads this list at click time, so its order must match the positions that
     * were bound.
     */
    public List<VideoResponse.VideoItem> items;
    public VideoItemListener listener;
    public DatabaseHelper favorites;

    public VideoAdapter2(Context context, List<VideoResponse.VideoItem> videoItems, VideoItemListener videoItemListener) {
        this.context = context;
        this.listener = videoItemListener;
        this.items = videoItems;
        this.favorites = new DatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_videoview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder creates only VideoViewHolder instances.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        if (favorites.isFavorite(String.valueOf(items.get(position).getVideoId()))) {
            videoHolder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        } else {
            videoHolder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        videoHolder.titleText.setText(items.get(position).getVideoTitle());
        videoHolder.downloadText.setText(items.get(position).getDownload());
        // Every row shows the same category, read from the static AdCategoryState.categoryName at
        // bind time.
        videoHolder.categoryText.setText(AdCategoryState.categoryName);
        // Selecting the title lets it scroll if the layout gives it a marquee ellipsize.
        videoHolder.titleText.setSelected(true);
        // The click goes on likeButton while LikeClickListener updates likeIcon. Both come from
        // the img_like id, so they are the same view.
        videoHolder.likeButton.setOnClickListener(new LikeClickListener(this, position, videoHolder));
        videoHolder.viewCountText.setText(items.get(position).getView());
        // The image is center-cropped first and then given 8-pixel rounded corners, so the
        // rounding applies to the final cropped edges.
        Glide.with(context).load(items.get(position).getThumbUrl())
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(videoHolder.thumbnail);
        VideoItemListener finalListener = listener;
        videoHolder.itemView.setOnClickListener(new RelatedVideoItemClickListener(videoHolder, finalListener, position));
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView likeButton;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView viewCountText;
        public TextView categoryText;
        public TextView downloadText;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.img_video_thumb);
            likeIcon = (ImageView) v.findViewById(R.id.img_like);
            titleText = (TextView) v.findViewById(R.id.txt_title);
            // This is the same id as likeIcon above, so both fields point to one view.
            likeButton = (ImageView) v.findViewById(R.id.img_like);
            viewCountText = (TextView) v.findViewById(R.id.txt_view_video);
            categoryText = (TextView) v.findViewById(R.id.txt_category);
            downloadText = (TextView) v.findViewById(R.id.txt_download);
        }
    }

    /**
     * Marker interface with no methods. RelatedVideoItemClickListener casts it to
     * RelatedVideoClickListener to reach its host.
     */
    public interface VideoItemListener {
    }
}
