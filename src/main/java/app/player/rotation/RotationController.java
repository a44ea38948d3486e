/*
 * Bundles the context and the last rounded orientation with a RotationListener that reads and
 * updates that state.
 */
package app.player.rotation;

import android.content.Context;
import android.view.OrientationEventListener;

import app.player.ui.PlayerController;

public class RotationController {

    public final Context context;

    public final OrientationEventListener listener;

    /**
     * Holds -1 until the listener records its first rounded angle.
     */
    public int lastOrientation = -1;

    public RotationController(Context context, PlayerController playerController) {
        this.context = context;
        this.listener = new RotationListener(this,
                context, playerController);
    }
}
