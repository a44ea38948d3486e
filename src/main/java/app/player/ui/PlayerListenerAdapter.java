package app.player.ui;

/**
 * Keeps the source view. No Listener methods are overridden here.
 */
public final class PlayerListenerAdapter implements VideoControllerView.Listener {

    public final VideoControllerView source;

    public PlayerListenerAdapter(VideoControllerView source) {
        this.source = source;
    }
}
