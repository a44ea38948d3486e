package app.data.network;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to rate the app: "Rate" opens the store listing, "Not Now" closes the dialog.
 */
public final class RateDialog {
    /** Read by the "Not Now" button. */
    public static int rating;
    /**
     * show() needs an activity context with an AppCompat theme, as the androidx AlertDialog
     * requires.
     */
    public final Context context;

    public RateDialog(Context context) {
        this.context = context;
    }

    public void show() {
        // Each call builds and shows a new dialog.
        new AlertDialog.Builder(context)
                .setTitle("Rate Us")
                .setMessage("If you enjoy this app, please rate it.")
                .setPositiveButton("Rate", new MarketClickListener(this))
                .setNegativeButton("Not Now", NoOpClickListener.INSTANCE)
                .show();
    }
}
