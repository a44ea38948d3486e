package app.ui.screen;

import android.view.View;

import app.video.ui.HomeVideoAdapter.ItemViewClickCallback;

/**
 * Tap handler for the favourites grid. It plays the shared jump animation and opens the item when
 * the animation ends.
 */
public final class DownloadItemClickListener implements ItemViewClickCallback {
    public final FavouriteFragment owner;

    public DownloadItemClickListener(FavouriteFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onItemClick(int position, View view) {
        FavouriteFragment fragment = owner;
        view.startAnimation(fragment.jumpAnimation);
        // The listener is set on the shared animation object. Each tap replaces the previous
        // listener, so only the latest position is acted on.
        fragment.jumpAnimation
                .setAnimationListener(new DownloadAnimationListener(fragment, position));
    }
}
