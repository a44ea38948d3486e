/*
 * Handles a tap on the Telugu category: animates the tapped view with the Category_Activity's
 * shared jump animation and hands the end of that animation to CategoryTeluguAnimListener.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public final class CategoryTeluguClickListener
  implements View.OnClickListener
{
  public final Category_Activity activity;
  
  public CategoryTeluguClickListener(Category_Activity paramCategory_Activity)
  {
    this.activity = paramCategory_Activity;
  }
  
  public final void onClick(View paramView)
  {
    Category_Activity localCategory_Activity = activity;
    paramView.startAnimation(localCategory_Activity.jumpAnimation);
    // Each tap puts a fresh listener on the shared animation, so the category tapped last decides
    // what runs when the animation ends.
    Animation localAnimation = localCategory_Activity.jumpAnimation;
    CategoryTeluguAnimListener localCategoryTeluguAnimListener = new CategoryTeluguAnimListener(localCategory_Activity);
    localAnimation.setAnimationListener(localCategoryTeluguAnimListener);
  }
}
