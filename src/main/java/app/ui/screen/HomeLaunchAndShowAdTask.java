/*
 * Last step of a delayed player launch for HomeFragment, which it reaches through the owner field
 * of a HomeOwner.
 */
package app.ui.screen;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Passes the intent to startActivity, shows googleAd if
 * present, then dismisses the progress dialog.
 */
public final class HomeLaunchAndShowAdTask implements Runnable {
    public final HomeOwner holder;
    public final Intent intent;

    public HomeLaunchAndShowAdTask(HomeOwner holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void run() {
        holder.owner.startActivity(intent);
        InterstitialAd ad = holder.owner.googleAd;
        if (ad != null) {
            ad.show(holder.owner.getActivity());

        }
        // Reached whether or not googleAd was set, so the dialog is dismissed in both cases.
        holder.owner.progressDialog.dismiss();
    }
}
