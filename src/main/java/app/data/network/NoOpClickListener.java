package app.data.network;

import android.content.DialogInterface;

/**
 * Shared stateless listener; INSTANCE can be reused for any dialog button.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final app.data.network.NoOpClickListener INSTANCE = new app.data.network.NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads the dialog's static state; the click does nothing else.
        int rating = RateDialog.rating;
    }
}
