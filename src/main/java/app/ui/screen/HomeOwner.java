package app.ui.screen;

/**
 * Carries the home fragment to the row-open listeners of its video grid.
 */
public final class HomeOwner {
    /**
     * Listeners read the fragment's fields through this reference.
     */
    public final HomeFragment owner;

    public HomeOwner(HomeFragment owner) {
        this.owner = owner;
    }
}
