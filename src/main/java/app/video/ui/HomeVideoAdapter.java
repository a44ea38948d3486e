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

import h.c.a.m.x.c.i_2;
import h.c.a.m.x.c.y;

import app.core.util.DatabaseHelper;
import app.data.model.LikedVideo;

import java.util.ArrayList;

/**
 * Shows liked videos and lets each one be unliked and dropped from the list.
 */
public class HomeVideoAdapter extends RecyclerView.e {
    public Context context;
    public ArrayList<LikedVideo> videos;
    public DatabaseHelper favoriteStore;
    public ItemViewClickCallback clickListener;

    @SuppressLint("SetTextI18n")
    @Override
    public void f(RecyclerView.b0 viewHolder, int position) {
        HomeViewHolder homeViewHolder = (HomeViewHolder) viewHolder;
        // A row that is not a favorite can still show here until the list is changed.
        if (this.favoriteStore.isFavorite(String.valueOf(this.videos.get(position).videoId))) {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_like);
        } else {
            homeViewHolder.likeButton.setImageResource(R.drawable.ic_icon_unlike);
        }
        homeViewHolder.titleView.setText(this.videos.get(position).videoTitle);
        homeViewHolder.likeButton.setOnClickListener(new UnlikeRemoveListener(this, position, homeViewHolder));
        // views and downloads are passed straight to setText, so their types decide which setText
        // overload runs.
        homeViewHolder.viewCountView.setText(this.videos.get(position).views);
        homeViewHolder.downloadView.setText(this.videos.get(position).downloads);
        loadImage(this.videos.get(position).thumbUrl, homeViewHolder.thumbnail);
        ItemViewClickCallback itemViewClickCallback = this.clickListener;
        // The lambda captures position and passes it to the callback along with the clicked view.
        homeViewHolder.a_4.setOnClickListener(view -> itemViewClickCallback.onItemClick(position, view));
    }

    @Override
    public int c() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.b0 g(ViewGroup viewGroup, int position) {
        return new HomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemhome_video, viewGroup, false));
    }

    /**
     * Loads a thumbnail with a 0.1 thumbnail preview and combined transformations, and retries
     * every five seconds after a failure.
     */
    public void loadImage(String str, ImageView imageView) {
        try {
            ((h.c.a.h_2) h.c.a.b.d(this.context).j(str).A(0.1f).d(h.c.a.m.v.k_2.a_4).n(new h.c.a.m.n<>(new i_2(), new y(1)), true)).x(new h.c.a.q.e<Drawable>(){

                @Override
                public boolean b(h.c.a.m.v.r error, Object object, h.c.a.q.j.h_2<Drawable> target, boolean bl) {
                    // retry the load after a delay when it fails
                    new Handler().postDelayed(new RetryImageRunnable(HomeVideoAdapter.this, str, imageView), 5000L);
                    // Returning false lets the library go on with its normal error handling.
                    return false;
                }

                @Override
                public boolean a(Drawable drawable, Object object, h.c.a.q.j.h_2<Drawable> target, h.c.a.m.a dataSource, boolean bl) {
                    return false;
                }
            }).w(imageView);
        } catch (Exception exception) {
            // image load errors are ignored
        }
    }

    public HomeVideoAdapter(Context context2, ArrayList<LikedVideo> arrayList, ItemViewClickCallback itemViewClickCallback) {
        this.context = context2;
        this.clickListener = itemViewClickCallback;
        // Each adapter opens its own DatabaseHelper on the given context.
        this.favoriteStore = new DatabaseHelper(context2);
        this.videos = arrayList;
    }

    public class HomeViewHolder extends RecyclerView.b0 {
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
