package app.ui.screen;

/**
 * HomeFragment's Google interstitial load callback, named so HomeAdCallback can reach the fragment.
 */
public abstract class HomeAdOwner extends h.d.b.b.a.z.b {
    public final HomeFragment owner;

    public HomeAdOwner(HomeFragment owner) {
        this.owner = owner;
    }
}
