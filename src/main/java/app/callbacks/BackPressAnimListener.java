/*
 * Turns the end of an animation into a back press on the category screen.
 * CategoryBackClickListener attaches it to the shared jump animation when the back image is
 * tapped, so the screen closes only after the jump has played.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public class BackPressAnimListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public BackPressAnimListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.onBackPressed();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
