package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

/**
 * Starts the activity's jump animation on the clicked view and attaches a
 * {@link RequestVideoAnimListener} to that animation.
 */
public final class MoreClickListener implements View.OnClickListener {

    /**
     * Supplies both the shared jumpAnimation and the activity handed to each new
     * RequestVideoAnimListener.
     */
    public final Play_Video_Activity activity;

    public MoreClickListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The listener is set after startAnimation; it still gets onAnimationEnd because the
        // animation ends later.
        v.startAnimation(activity.jumpAnimation);
        // Each click sets a new listener, replacing the one from the previous click.
        activity.jumpAnimation.setAnimationListener(new RequestVideoAnimListener(activity));
    }
}
