/*
 * Holds a PlayerScreen reference and implements PlayerScreen.PlayerEventListener, declaring no
 * members beyond that field.
 */
package app.player.ui;

import app.video.status.core.player.ui.PlayerScreen;

public final class PlayerListenerAdapter implements PlayerScreen.PlayerEventListener {

    public final PlayerScreen source;

    public PlayerListenerAdapter(PlayerScreen source) {
        this.source = source;
    }
}
