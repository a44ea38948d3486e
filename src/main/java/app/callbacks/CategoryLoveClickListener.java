/*
 * Selects the Love category as soon as it is tapped, with no animation. It records the category in
 * the static AdCategoryState fields and swaps the six category icons so that only the love icon
 * shows its selected drawable.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.R;

import app.core.state.AdCategoryState;

public final class CategoryLoveClickListener implements View.OnClickListener {
    public final Category_Activity category;

    public CategoryLoveClickListener(Category_Activity category) {
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Category_Activity category = this.category;
        final String actualCategory = "Love";
        final int actualId = 2;
        String value = String.valueOf(actualId);
        // categoryId is kept as text, so 2 is stored as "2".
        AdCategoryState.categoryId = value;
        AdCategoryState.categoryName = actualCategory;
        // All six icons are reset on every tap, so the icon that was selected before goes back to
        // its plain drawable.
        category.romanticImage.setImageResource(R.drawable.ic_romantic);
        category.sadImage.setImageResource(R.drawable.ic_sad);
        category.loveImage.setImageResource(R.drawable.sel_ic_love);
        category.songImage.setImageResource(R.drawable.ic_song);
        category.attitudeImage.setImageResource(R.drawable.ic_attitude);
        category.funnyImage.setImageResource(R.drawable.ic_funny);
    }
}
