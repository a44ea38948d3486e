package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

/**
 * Bounces the tapped view; InstagramShareAnimListener replaces any earlier listener on the shared
 * animation and runs when it ends.
 */
public final class InstagramClickListener implements View.OnClickListener {
    public final Play_Video_Activity activity;

    public InstagramClickListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Play_Video_Activity act = this.activity;
        view.startAnimation(act.jumpAnimation);
        act.jumpAnimation.setAnimationListener(new InstagramShareAnimListener(act));
    }
}
