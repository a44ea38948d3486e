package app.video.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.snack_video_status.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.core.util.DatabaseHelper;
import app.data.model.FavouriteVideo;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Shows liked videos and lets each one be unliked and dropped from the list.
 */
public class FavouriteVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FavouriteVideo> videos;
    public DatabaseHelper favoriteStore;
    public ItemViewClickCallback clickListener;
    /**
     * Entries are only ever added, so each URL gets at most one retry for the life of this
     * adapter, even if that retry fails too.
     */
    public final HashSet<String> retriedUrls = new HashSet<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a HomeViewHolder.
        HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        // A row that is not a favorite can still show here until the list is changed.
        if (this.favoriteStore.isFavorite(String.valueOf(this.videos.get(position).videoId))) {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }
        homeViewHolder.titleView.setText(this.videos.get(position).videoTitle);
        // A new listener is made on every bind, holding this position and holder; a recycled row
        // drops the old one.
        homeViewHolder.likeButton.setOnClickListener(new UnlikeRemoveListener(this, position, homeViewHolder));
        // view and download are Strings, so the CharSequence setText overload runs.
        homeViewHolder.viewCountView.setText(this.videos.get(position).view);
        homeViewHolder.downloadView.setText(this.videos.get(position).download);
        loadImage(this.videos.get(position).thumbUrl, homeViewHolder.thumbnail);
        ItemViewClickCallback itemViewClickCallback = this.clickListener;
        // The lambda captures position and passes it to the callback along with the clicked view.
        homeViewHolder.itemView.setOnClickListener(view -> itemViewClickCallback.onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here as
        // well would give it two parents.
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    /**
     * Loads a thumbnail with a 0.1 thumbnail preview and combined transformations, and retries
     * each URL once, five seconds after its first failure. The view is tagged with the URL it
     * was last asked to show.
     */
    public void loadImage(String str, ImageView imageView) {
        imageView.setTag(str);
        try {
            Glide.with(this.context).load(str).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CenterCrop(), new RoundedCorners(1)).listener(new RequestListener<Drawable>(){

                @Override
                public boolean onLoadFailed(GlideException error, Object object, Target<Drawable> target, boolean bl) {
                    // retry the load after a delay when it fails for the first time
                    if (retriedUrls.add(str)) {
                        // Set.add is true only the first time str is seen, so a repeat failure
                        // schedules nothing. The no-argument Handler posts to the Looper of the
                        // thread running this callback.
                        new Handler().postDelayed(new RetryImageRunnable(FavouriteVideoAdapter.this, str, imageView), 5000L);
                    }
                    // Returning false lets the library go on with its normal error handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object object, Target<Drawable> target, DataSource dataSource, boolean bl) {
                    // False lets Glide put the drawable into the view as usual.
                    return false;
                }
            }).into(imageView);
        } catch (Exception exception) {
            // image load errors are ignored
        }
    }

    public FavouriteVideoAdapter(Context context2, ArrayList<FavouriteVideo> arrayList, ItemViewClickCallback itemViewClickCallback) {
        this.context = context2;
        this.clickListener = itemViewClickCallback;
        // Each adapter opens its own DatabaseHelper on the given context.
        this.favoriteStore = new DatabaseHelper(context2);
        // The list is kept by reference, not copied, so the caller and this adapter see the same
        // rows.
        this.videos = arrayList;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public ImageView likeButton;
        public TextView titleView;
        public TextView viewCountView;
        public TextView downloadView;

        public HomeViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img_video_thumb);
            this.likeButton = (ImageView) view.findViewById(R.id.img_like);
            this.titleView = (TextView) view.findViewById(R.id.txt_title);
            this.viewCountView = (TextView) view.findViewById(R.id.txt_view_video);
            this.downloadView = (TextView) view.findViewById(R.id.txt_download);
        }
    }

    public interface ItemViewClickCallback {
        void onItemClick(int position, View view);
    }
}
