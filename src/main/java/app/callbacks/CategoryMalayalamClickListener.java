/*
 * Handles a tap on the Malayalam entry by playing the shared jump animation on the tapped view,
 * then hands that animation's end to CategoryMalayalamAnimListener.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public final class CategoryMalayalamClickListener implements View.OnClickListener {
    public final Category_Activity category;

    public CategoryMalayalamClickListener(Category_Activity category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Category_Activity category = this.category;
        view.startAnimation(category.jumpAnimation);
        // The shared jumpAnimation holds one listener at a time, so this replaces whatever
        // listener another button attached before.
        category.jumpAnimation.setAnimationListener(new CategoryMalayalamAnimListener(category));
    }
}
