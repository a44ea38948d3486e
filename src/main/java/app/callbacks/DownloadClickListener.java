/*
 * Handles a tap on the download button of the video screen. It plays jumpAnimation on the tapped
 * view and attaches a ShareVideoAnimListener to handle the animation.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public final class DownloadClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    public DownloadClickListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Play_Video_Activity act = this.activity;
        view.startAnimation(act.jumpAnimation);
        // Replaces any listener left on the shared jumpAnimation, and still catches this run
        // because the animation begins on the next frame.
        act.jumpAnimation.setAnimationListener(new ShareVideoAnimListener(act));
    }
}
