/*
 * A click handler bound to one Category_Activity. It holds no state of its own and works only
 * through the activity's instaImage view and its single shared jump animation.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

/**
 * Plays the jump animation on instaImage, whichever view was tapped, and hands the end to
 * CategoryInstagramAnimListener.
 */
public final class CategoryInstagramClickListener
  implements View.OnClickListener
{
  public final Category_Activity activity;
  
  public CategoryInstagramClickListener(Category_Activity paramCategory_Activity)
  {
    this.activity = paramCategory_Activity;
  }
  
  public final void onClick(View paramView)
  {
    Category_Activity localCategory_Activity = activity;
    localCategory_Activity.instaImage.startAnimation(localCategory_Activity.jumpAnimation);
    // Setting a new CategoryInstagramAnimListener replaces the one listener the shared animation
    // holds, so a tap on another category afterwards takes over the end of this animation.
    Animation localAnimation = localCategory_Activity.jumpAnimation;
    CategoryInstagramAnimListener localCategoryInstagramAnimListener = new CategoryInstagramAnimListener(localCategory_Activity);
    localAnimation.setAnimationListener(localCategoryInstagramAnimListener);
  }
}
