package app.video.ui;

import android.widget.ImageView;

import java.util.Objects;

/**
 * Refreshes the adapter and then retries the image load for one view, if it still shows that URL.
 */
public final class RetryImageRunnable implements Runnable {
    public final FavouriteVideoAdapter adapter;
    public final String imageUrl;
    public final ImageView imageView;

    @Override
    public final void run() {
        FavouriteVideoAdapter favouriteVideoAdapter = this.adapter;
        String str = this.imageUrl;
        ImageView imageView2 = this.imageView;
        // Runs before the reload, so the list is refreshed first.
        favouriteVideoAdapter.notifyDataSetChanged();
        // A view recycled for another video meanwhile keeps the thumbnail of that video.
        if (Objects.equals(str, imageView2.getTag())) {
            favouriteVideoAdapter.loadImage(str, imageView2);
        }
    }

    public RetryImageRunnable(FavouriteVideoAdapter favouriteVideoAdapter, String str, ImageView imageView2) {
        this.adapter = favouriteVideoAdapter;
        this.imageUrl = str;
        this.imageView = imageView2;
    }
}
