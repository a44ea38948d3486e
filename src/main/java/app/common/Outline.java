package app.common;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Small shared steps of the list screens' open-video flow.
 */
public final class Outline {

    /**
     * Shows the dialog and returns a main-thread handler to post the delayed step on.
     */
    public static Handler newHandler(Dialog dialog) {
        dialog.show();
        // The main looper is used whatever thread calls this, so posted steps run on the UI
        // thread.
        return new Handler(Looper.getMainLooper());
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        // apply saves in the background and returns at once.
        preferences.edit().putInt(key, value).apply();
    }
}
