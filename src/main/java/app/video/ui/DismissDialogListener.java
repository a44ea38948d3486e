package app.video.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on click and does nothing else; it backs the delete dialog's no button.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog2) {
        this.dialog = dialog2;
    }
}
