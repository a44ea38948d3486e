/*
 * RecyclerView adapter that binds search result items to home video rows with a thumbnail, title,
 * counts and a like icon. Liked state is read from DatabaseHelper on every bind and toggled by
 * SearchLikeToggleListener, which receives this adapter, the position and the holder. Row taps go
 * to SearchItemClickListener with the position. The list is kept as the same reference passed in,
 * so changes to it show only after a notify call.
 */
package app.video.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.SearchResponse;
import app.core.util.DatabaseHelper;

import com.bumptech.glide.Glide;
import com.calrelio.application.snack_video_status.R;

import java.util.List;

public class HomeVideoAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public HomeItemListener listener;
    public List<SearchResponse.SearchItem> items;
    /**
     * Favorites store opened with the adapter's context and queried once per bind.
     */
    public DatabaseHelper favorites;
    public Context context;

    public HomeVideoAdapter2(Context context2, List<SearchResponse.SearchItem> videoItems, HomeItemListener homeItemListener) {
        this.listener = homeItemListener;
        this.items = videoItems;
        this.context = context2;
        this.favorites = new DatabaseHelper(this.context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder2, final int i) {
        // Marking the holder non-recyclable keeps it from being reused at another position, so its
        // listeners and icon stay tied to this row.
        holder2.setIsRecyclable(false);
        HomeViewHolder holder = (HomeViewHolder) holder2;
        Glide.with(this.context).load(this.items.get(i).getThumbUrl()).into(holder.thumbnail);
        // Favorites are looked up by the String form of the video id.
        if (this.favorites.isFavorite(String.valueOf(this.items.get(i).getVideoId()))) {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_like);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_icon_unlike);
        }
        holder.titleText.setText(this.items.get(i).getVideoTitle());
        holder.viewCountText.setText(items.get(i).getView());
        holder.downloadText.setText(items.get(i).getDownload());
        // The holder is passed in so the toggle can swap this row's icon directly.
        holder.likeIcon.setOnClickListener(new SearchLikeToggleListener(this, i, holder));
        HomeItemListener finalListener = this.listener;
        holder.itemView.setOnClickListener(new SearchItemClickListener(finalListener, i));
    }

    /**
     * Caches the views of an itemhome_video row, the same layout VideoListAdapter inflates.
     */
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ImageView likeIcon;
        public ImageView thumbnail;
        public TextView titleText;
        public TextView viewCountText;
        public TextView downloadText;

        public HomeViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.img_video_thumb);
            titleText = (TextView) v.findViewById(R.id.txt_title);
            viewCountText = (TextView) v.findViewById(R.id.txt_view_video);
            downloadText = (TextView) v.findViewById(R.id.txt_download);
            likeIcon = (ImageView) v.findViewById(R.id.img_like);
        }
    }

    /**
     * Callback for row taps that receives the bound adapter position.
     */
    public interface HomeItemListener {
        void onItemClick(int i);
    }
}
