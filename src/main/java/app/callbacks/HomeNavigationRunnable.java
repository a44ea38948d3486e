/*
 * Moves from the home screen to the category screen, shows the loaded interstitial if there is one
 * and closes the home progress dialog. It reads Home_Activity's loadedInterstitial and
 * progressDialog, and progressDialog must be set before this runs.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;

public final class HomeNavigationRunnable implements Runnable {
    public final Home_Activity homeActivity;

    public HomeNavigationRunnable(Home_Activity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void run() {
        Home_Activity homeActivity = this.homeActivity;
        homeActivity.startActivity(new Intent(homeActivity.getApplicationContext(), Category_Activity.class));
        InterstitialAd interstitial = homeActivity.loadedInterstitial;
        // A null value means no ad has loaded; navigation still happens, just without an ad.
        if (interstitial != null) {
            interstitial.show(homeActivity);
        }
        homeActivity.progressDialog.dismiss();
    }
}
