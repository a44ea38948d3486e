/*
 * Plays the jump animation on one fixed image view of the video list screen, whatever view was
 * clicked, and leaves the end of the animation to BackPressAnimationListener.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;

public final class VideoListImageClickListener
  implements View.OnClickListener
{
  public final Video_List_Activity activity;
  /**
   * Set once at construction; this view, not the clicked one, is animated on every tap.
   */
  public final ImageView imageView;
  
  public VideoListImageClickListener(Video_List_Activity paramVideo_List_Activity, ImageView paramImageView)
  {
    this.activity = paramVideo_List_Activity;
    this.imageView = paramImageView;
  }
  
  public final void onClick(View paramView)
  {
    Video_List_Activity localVideo_List_Activity = activity;
    imageView.startAnimation(localVideo_List_Activity.jumpAnimation);
    Animation localAnimation = localVideo_List_Activity.jumpAnimation;
    // A new listener replaces the one the shared animation held, so the last tap on any view using
    // the jump animation decides what runs when it ends.
    BackPressAnimationListener localBackPressAnimationListener = new BackPressAnimationListener(localVideo_List_Activity);
    localAnimation.setAnimationListener(localBackPressAnimationListener);
  }
}
