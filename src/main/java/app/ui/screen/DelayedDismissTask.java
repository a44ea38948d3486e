package app.ui.screen;

import android.content.Intent;

/**
 * Despite its name, this also shows the Google ad. It passes the intent to W, shows googleAd if
 * present, then dismisses the progress dialog.
 */
public final class DelayedDismissTask implements Runnable {
    public final HomeOwner holder;
    public final Intent intent;

    public DelayedDismissTask(HomeOwner holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void run() {
        holder.owner.W(intent);
        h.d.b.b.a.z.a ad = holder.owner.googleAd;
        if (ad != null) {
            ad.d(holder.owner.e());
        }
        holder.owner.progressDialog.dismiss();
    }
}
