package app.ui.screen;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Passes the intent to startActivity first. It then shows the Google ad if one loaded and always dismisses the
 * progress dialog.
 */
public final class LaunchAndShowAdTask implements Runnable {
    public final TrendingResponseCallback holder;
    public final Intent intent;

    public LaunchAndShowAdTask(TrendingResponseCallback holder, Intent intent) {
        this.holder = holder;
        this.intent = intent;
    }

    @Override
    public final void run() {
        holder.owner.startActivity(intent);
        InterstitialAd ad = holder.owner.loadedAd;
        // loadedAd is null when loading failed or hasn't finished. In that case the ad step is
        // skipped.
        if (ad != null) {
            ad.show(holder.owner.getActivity());

        }
        holder.owner.progressDialog.dismiss();
    }
}
