/*
 * Handles a tap on the Attitude category icon. It writes the category id and name into the static
 * AdCategoryState fields and redraws all six category icons so that only Attitude shows as
 * selected. Whatever code reads AdCategoryState later sees this choice.
 */
package app.callbacks;

import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.R;

import app.core.state.AdCategoryState;

public final class CategoryAttitudeClickListener implements View.OnClickListener {
    public final Category_Activity activity;

    public CategoryAttitudeClickListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Sets the category and highlights its icon, with no animation and no network
        // check.
        Category_Activity act = this.activity;
        // The id is stored as the String "3", not as an int.
        AdCategoryState.categoryId = String.valueOf(3);
        AdCategoryState.categoryName = "Attitude";

        act.romanticImage.setImageResource(R.drawable.ic_romantic);
        act.sadImage.setImageResource(R.drawable.ic_sad);
        act.loveImage.setImageResource(R.drawable.ic_love);
        act.songImage.setImageResource(R.drawable.ic_song);
        // Only this icon gets the sel_ drawable, and the other five are reset to their plain
        // drawables, so any earlier highlight is cleared.
        act.attitudeImage.setImageResource(R.drawable.sel_ic_attitude);
        act.funnyImage.setImageResource(R.drawable.ic_funny);
    }
}
