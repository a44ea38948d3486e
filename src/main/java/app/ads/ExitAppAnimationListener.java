/*
 * When the exit animation ends, this listener dismisses the exit dialog, sends the task to the
 * back and ends the process. Start and repeat events do nothing.
 */
package app.ads;

import android.app.Dialog;
import android.os.Process;
import android.view.animation.Animation;

public class ExitAppAnimationListener implements Animation.AnimationListener {
    public final AdContainer container;
    public final Dialog dialog;

    public ExitAppAnimationListener(AdContainer container, Dialog dialog) {
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    // Closes the dialog and terminates the app process
    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
        // Passing true moves the task back even when this activity is not the task's root.
        container.activity.moveTaskToBack(true);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
