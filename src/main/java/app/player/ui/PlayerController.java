/*
 * Passes the side value, which RotationListener sends as 1, 0 or -1, unchanged to
 * PlayerScreen.setOrientation.
 */
package app.player.ui;

import app.video.status.core.player.ui.PlayerScreen;

public final class PlayerController {

    public final PlayerScreen player;

    public PlayerController(PlayerScreen player) {
        this.player = player;
    }

    public final void setOrientation(int side) {
        player.setOrientation(side);
    }

}
