package app.player.ui;

/**
 * Wraps release() so it can be posted to a Handler or run later.
 */
public final class ReleaseRunnable implements Runnable {

    public final VideoControllerView player;

    public ReleaseRunnable(VideoControllerView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.release();
    }
}
