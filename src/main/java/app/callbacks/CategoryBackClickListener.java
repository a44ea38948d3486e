/*
 * Handles a tap on the back image by playing the shared jump animation on it, then has
 * BackPressAnimListener turn that animation's end into a back press.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public final class CategoryBackClickListener implements View.OnClickListener {
    public final Category_Activity category;

    public CategoryBackClickListener(Category_Activity category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Category_Activity category = this.category;
        category.backImage.startAnimation(category.jumpAnimation);
        // jumpAnimation is one object shared by several buttons, and this call replaces any
        // listener another button set, so only the latest tap's action runs at the end.
        category.jumpAnimation.setAnimationListener(new BackPressAnimListener(category));
    }
}
