package app.player.ui;

public final class PlayerController {

    public final VideoControllerView player;

    public PlayerController(VideoControllerView player) {
        this.player = player;
    }

    /**
     * Passes side unchanged to setOrientation. RotationListener sends 1, 0 or -1.
     */
    public final void seekTo(int side) {
        player.setOrientation(side);
    }

}
