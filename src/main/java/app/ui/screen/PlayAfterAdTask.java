package app.ui.screen;

import android.content.Intent;

/**
 * Runs once the delay set up in FavouriteVideoAnimListener has passed. It hands the intent to startActivity,
 * shows any loaded ad, then dismisses the progress dialog.
 */
public final class PlayAfterAdTask implements Runnable {
    public final FavouriteVideoAnimListener owner;
    public final Intent intent;

    public PlayAfterAdTask(FavouriteVideoAnimListener owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void run() {
        owner.owner.startActivity(intent);

        FavouriteFragment.showLoadedAd(owner.owner);
        // The dialog is dismissed last, so it stays up until both the intent and the ad calls have
        // been made.
        owner.owner.progressDialog.dismiss();
    }
}
