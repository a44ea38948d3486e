/*
 * Handles the "not now" choice in a dialog on the video screen. It stores FIRST_RUN as false in
 * the activity's preferences, closes the dialog and finishes the activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public final class NotNowClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;
    public final Dialog dialog;

    public NotNowClickListener(Play_Video_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Play_Video_Activity act = this.activity;
        Dialog dialog = this.dialog;
        SharedPreferences.Editor editor = act.prefs.edit();
        // Storing false marks the first-run prompt as answered.
        editor.putBoolean("FIRST_RUN", false);
        // commit writes the preference synchronously, so the flag is saved before the activity
        // finishes.
        editor.commit();
        // The dialog is dismissed before finish() ends the activity that owns it.
        dialog.dismiss();
        act.finish();
    }
}
