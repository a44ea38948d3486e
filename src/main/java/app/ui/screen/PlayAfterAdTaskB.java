package app.ui.screen;

import android.content.Intent;

/**
 * Same sequence as PlayAfterAdTask, built from a FavouriteAnimationListener: pass the intent to startActivity,
 * show the loaded ad, dismiss the dialog.
 */
public final class PlayAfterAdTaskB implements Runnable {
    public final FavouriteAnimationListener owner;
    public final Intent intent;

    public PlayAfterAdTaskB(FavouriteAnimationListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        owner.owner.startActivity(intent);

        FavouriteFragment.showLoadedAd(owner.owner);
        owner.owner.progressDialog.dismiss();
    }
}
