/*
 * Marks Song as the chosen category. It writes the category's id and name into the static
 * AdCategoryState fields, which are shared across the app, then redraws the six category icons so
 * only Song shows its selected drawable.
 */
package app.callbacks;

import android.view.View;

import app.core.state.AdCategoryState;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.R;

public final class CategorySongClickListener
  implements View.OnClickListener
{
  public final Category_Activity activity;
  
  public CategorySongClickListener(Category_Activity paramCategory_Activity)
  {
    this.activity = paramCategory_Activity;
  }
  
  public final void onClick(View paramView)
  {
    Category_Activity localCategory_Activity = activity;
    // The id is stored as a string, here "7"; Romantic uses "1", Funny "4" and Sad "6".
    AdCategoryState.categoryId = String.valueOf(7);
    AdCategoryState.categoryName = "Song";
    // All six icons are reset on each tap, so a previous selection such as Sad goes back to ic_sad
    // while Song gets sel_ic_song.
    localCategory_Activity.romanticImage.setImageResource(R.drawable.ic_romantic);
    localCategory_Activity.sadImage.setImageResource(R.drawable.ic_sad);
    localCategory_Activity.loveImage.setImageResource(R.drawable.ic_love);
    localCategory_Activity.songImage.setImageResource(R.drawable.sel_ic_song);
    localCategory_Activity.attitudeImage.setImageResource(R.drawable.ic_attitude);
    localCategory_Activity.funnyImage.setImageResource(R.drawable.ic_funny);
  }
}
