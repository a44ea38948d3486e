/*
 * Opens a confirmation dialog for deleting the downloaded video at a fixed position in a
 * VideoAdapter. The yes button hands the adapter, the position and the dialog to
 * DeleteVideoListener, and the no button gets a DismissDialogListener.
 */
package app.video.ui;

import android.app.Dialog;
import android.view.View;

import com.calrelio.application.snack_video_status.R;

public final class DeleteDialogListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter2 = this.adapter;
        int index = this.position;
        Dialog dialog = new Dialog(adapter2.context, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        dialog.setContentView(R.layout.delete_dialog);
        dialog.getWindow().setBackgroundDrawableResource(17170445);
        // The dialog can be closed with the back key without deleting anything.
        dialog.setCancelable(true);
        dialog.findViewById(R.id.yes).setOnClickListener(new DeleteVideoListener(adapter2, index, dialog));
        dialog.findViewById(R.id.no).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    public DeleteDialogListener(VideoAdapter videoAdapter, int position) {
        this.adapter = videoAdapter;
        this.position = position;
    }
}
