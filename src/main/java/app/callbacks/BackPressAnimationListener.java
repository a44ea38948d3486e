/*
 * Lets a screen play an exit animation before leaving. Start and repeat events are ignored, and
 * only the end event triggers the back navigation.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;

/**
 * Calls {@code activity.onBackPressed()} once the animation has ended.
 */
public class BackPressAnimationListener implements Animation.AnimationListener {

    public final Video_List_Activity activity;

    public BackPressAnimationListener(Video_List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fires once per animation end, so attaching this listener to a second animation causes a
        // second back press.
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
