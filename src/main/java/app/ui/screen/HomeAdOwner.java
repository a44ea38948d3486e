package app.ui.screen;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * HomeFragment's Google interstitial load callback, named so HomeAdCallback can reach the fragment.
 */
public abstract class HomeAdOwner extends InterstitialAdLoadCallback {
    /**
     * Fragment reference kept for the subclass load callbacks.
     */
    public final HomeFragment owner;

    public HomeAdOwner(HomeFragment owner) {
        this.owner = owner;
    }
}
