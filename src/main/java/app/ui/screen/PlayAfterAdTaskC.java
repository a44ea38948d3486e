package app.ui.screen;

import android.content.Intent;

/**
 * Same sequence as PlayAfterAdTaskB: pass the intent to startActivity, show any loaded ad, then dismiss the
 * owner's progress dialog.
 */
public final class PlayAfterAdTaskC implements Runnable {
    public final FavouriteAnimationListener owner;
    public final Intent intent;

    public PlayAfterAdTaskC(FavouriteAnimationListener owner, Intent intent) {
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
