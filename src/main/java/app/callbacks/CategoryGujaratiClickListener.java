/*
 * Handles a tap on the Gujarati entry. It plays the activity's jumpAnimation on the tapped view
 * and lets a GujaratiCategoryListener react to that animation.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public final class CategoryGujaratiClickListener implements View.OnClickListener {
    public final Category_Activity activity;

    public CategoryGujaratiClickListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Category_Activity act = this.activity;
        view.startAnimation(act.jumpAnimation);
        // The animation only starts on the next frame, so a listener set right after
        // startAnimation still gets its callbacks. Setting it replaces any listener left by an
        // earlier tap.
        act.jumpAnimation.setAnimationListener(new GujaratiCategoryListener(act));
    }
}
