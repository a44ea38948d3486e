/*
 * Posted by DownloadVideoClickListener with a one-second delay. It starts the activity from the
 * prepared intent, shows the fragment's loaded Google interstitial over it if one exists, and then
 * dismisses the progress dialog shown before the delay.
 */
package app.ui.screen;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DelayedPlayRunnable implements Runnable {

    public final DownloadFragment fragment;

    public final Intent intent;

    @Override
    public final void run() {
        DownloadFragment fragment = this.fragment;
        fragment.startActivity(intent);

        InterstitialAd interstitialAd = fragment.loadedAd;

        if (interstitialAd != null) {
            interstitialAd.show(fragment.getActivity());

        }

        fragment.progressDialog.dismiss();
    }

    public DelayedPlayRunnable(DownloadFragment fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }
}
