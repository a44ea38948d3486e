/*
 * Runnable that calls release on the given PlayerScreen when it runs, letting the release be
 * deferred.
 */
package app.player.ui;

import app.video.status.core.player.ui.PlayerScreen;

public final class ReleaseRunnable implements Runnable {

    public final PlayerScreen player;

    public ReleaseRunnable(PlayerScreen player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.release();
    }
}
