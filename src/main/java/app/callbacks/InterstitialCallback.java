/*
 * Reacts to events from its parent callback type by reaching the category activity through an
 * InterstitialLoadCallback. One override reloads the activity's interstitial, another shows the
 * activity's interstitialAd when it is ready, and the other two do nothing.
 */
package app.callbacks;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public class InterstitialCallback extends h.d.b.b.a.k_2 {
    public final Category_Activity.InterstitialLoadCallback activityListener;

    public InterstitialCallback(Category_Activity.InterstitialLoadCallback activityListener1) {
        this.activityListener = activityListener1;
    }

    @Override
    public void a() {
        Category_Activity activity = activityListener.getActivity();
        // Each call fetches the activity again from activityListener rather than holding its own
        // reference.
        activity.loadInterstitialAd();
    }

    @Override
    public void b(h.d.b.b.a.a adError) {
        Category_Activity activity = activityListener.getActivity();
        // The ad shows only if it exists and reports itself loaded, so an event that arrives
        // earlier changes nothing.
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
