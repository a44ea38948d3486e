package app.callbacks;

/**
 * Shared stateless listener. The single instance can be passed to every initialization call.
 */
public final class HomeInitListener implements h.d.b.b.a.x.c {
    public static final HomeInitListener INSTANCE = new HomeInitListener();

    @Override
    public final void a(h.d.b.b.a.x.b status) {
        // The initialization status is not used.
    }
}
