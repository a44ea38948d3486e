/*
 * Tap handler for the favourites grid built in onCreateView. It starts the shared jump animation
 * on the tapped view and sets a FavouriteVideoAnimListener for that position to act when it ends.
 */
package app.ui.screen;

import android.view.View;

import app.video.ui.FavouriteVideoAdapter.ItemViewClickCallback;

public final class FavouriteVideoClickListener implements ItemViewClickCallback {
    public final FavouriteFragment owner;

    public FavouriteVideoClickListener(FavouriteFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onItemClick(int position, View view) {
        FavouriteFragment fragment = owner;
        view.startAnimation(fragment.jumpAnimation);
        fragment.jumpAnimation
                .setAnimationListener(new FavouriteVideoAnimListener(fragment, position));
    }
}
