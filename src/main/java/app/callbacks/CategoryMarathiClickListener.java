/*
 * Handles a tap on the Marathi entry. It starts the activity's jumpAnimation on the tapped view
 * and attaches a MarathiAnimListener to receive the animation's callbacks.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public final class CategoryMarathiClickListener implements View.OnClickListener {
    public final Category_Activity activity;

    public CategoryMarathiClickListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Category_Activity act = this.activity;
        view.startAnimation(act.jumpAnimation);
        // Overwrites whatever listener an earlier tap set on the same activity-owned animation.
        act.jumpAnimation.setAnimationListener(new MarathiAnimListener(act));
    }
}
