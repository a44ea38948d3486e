/*
 * Turns raw sensor angles into one of four rounded angles while system auto-rotate is on, and
 * tells the PlayerController 1 for 90 or 270 and 0 for 0 or 180. A value is sent only when the
 * rounded angle differs from RotationController.lastOrientation, which is updated first. An
 * unknown angle, or a rounded angle equal to the stored one, sends -1 instead. Angles outside the
 * rounding bands return without any call.
 */
package app.player.rotation;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;

import app.player.ui.PlayerController;

public class RotationListener extends OrientationEventListener {

    public final PlayerController playerController;

    public final RotationController rotationController;

    @Override
    public void onOrientationChanged(int orientation) {
        if (playerController != null) {
            RotationController controller = rotationController;
            int systemRotation;
            try {
                // A missing setting is logged and treated as 0, which is not 1, so nothing is
                // sent.
                systemRotation = Settings.System.getInt(controller.context.getContentResolver(),
                        "accelerometer_rotation");
            } catch (Settings.SettingNotFoundException e) {
                Log.e(RotationController.class.getSimpleName(), "" + e.getMessage());
                systemRotation = 0;
            }

            // Only react while the system auto-rotate setting is on
            if (systemRotation == 1) {
                final int DEVICE_DEFAULT_ORIENTATION = 0;
                final int ORIENTATION_90_DEGREES = 90;
                final int ORIENTATION_180_DEGREES = 180;
                final int ORIENTATION_270_DEGREES = 270;

                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device
                // lies close to flat.
                if (orientation != -1) {
                    int rounded;
                    // Angles 0 to 9 and 351 to 359 round to 0. Within the remaining range, 81 to
                    // 99 rounds to 90, 171 to 189 to 180 and 261 to 279 to 270; any other angle,
                    // such as 45, returns early and leaves lastOrientation untouched.
                    if (orientation <= 350 && orientation >= 10) {
                        if (orientation > 80 && orientation < 100) {
                            rounded = ORIENTATION_90_DEGREES;
                        } else if (orientation > 170 && orientation < 190) {
                            rounded = ORIENTATION_180_DEGREES;
                        } else {
                            if (orientation <= 260 || orientation >= 280) {
                                return;
                            }
                            rounded = ORIENTATION_270_DEGREES;
                        }
                    } else {
                        rounded = DEVICE_DEFAULT_ORIENTATION;
                    }

                    // Example: a reading of 95 after 5 changes the stored 0 to 90 and sends 1,
                    // while a following 97 still rounds to 90 and falls through to the -1 call.
                    if (controller.lastOrientation != rounded) {
                        controller.lastOrientation = rounded;

                        if (rounded != 0 && rounded != 180) {
                            playerController.setOrientation(1);
                            return;
                        }
                        playerController.setOrientation(0);
                        return;
                    }
                }
                // Reached both for an unknown angle and for a rounded angle equal to the stored
                // one.
                playerController.setOrientation(-1);
            }
        }
    }

    public RotationListener(RotationController rotationController, Context context,
                            PlayerController playerController) {
        super(context);
        this.rotationController = rotationController;
        this.playerController = playerController;
    }
}
