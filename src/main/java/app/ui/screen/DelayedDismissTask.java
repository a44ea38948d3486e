package app.ui.screen;

import android.content.Intent;

/**
 * Despite its name, this also shows the Google ad. It passes the intent to startActivity, shows googleAd if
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
        holder.owner.startActivity(intent);
        h.d.b.b.a.z.a ad = holder.owner.googleAd;
        if (ad != null) {
            ad.d(holder.owner.getActivity());

        }
        holder.owner.progressDialog.dismiss();
    }
}
