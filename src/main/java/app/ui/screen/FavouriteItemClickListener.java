package app.ui.screen;

import android.view.View;

import app.video.ui.FavouriteVideoAdapter.ItemViewClickCallback;

/**
 * Same as FavouriteVideoClickListener, except it attaches a FavouriteAnimationListener. The last
 * tapped position wins on the shared animation.
 */
public final class FavouriteItemClickListener implements ItemViewClickCallback {
    public final FavouriteFragment owner;

    public FavouriteItemClickListener(FavouriteFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onItemClick(int position, View view) {
        FavouriteFragment fragment = owner;
        view.startAnimation(fragment.jumpAnimation);
        fragment.jumpAnimation
                .setAnimationListener(new FavouriteAnimationListener(fragment, position));
    }
}
