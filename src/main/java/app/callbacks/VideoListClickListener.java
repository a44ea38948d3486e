/*
 * Plays the shared jump animation on the tapped view of the video list screen, and passes both the
 * activity and that view to PopupMenuAnimListener for when the animation ends.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;

public final class VideoListClickListener
  implements View.OnClickListener
{
  public final Video_List_Activity activity;
  
  public VideoListClickListener(Video_List_Activity paramVideo_List_Activity)
  {
    this.activity = paramVideo_List_Activity;
  }
  
  public final void onClick(View paramView)
  {
    Video_List_Activity localVideo_List_Activity = activity;
    paramView.startAnimation(localVideo_List_Activity.jumpAnimation);
    Animation localAnimation = localVideo_List_Activity.jumpAnimation;
    // The tapped view is handed over so the end-of-animation step works with the same view that
    // was animated.
    PopupMenuAnimListener localPopupMenuAnimListener = new PopupMenuAnimListener(localVideo_List_Activity, paramView);
    localAnimation.setAnimationListener(localPopupMenuAnimListener);
  }
}
