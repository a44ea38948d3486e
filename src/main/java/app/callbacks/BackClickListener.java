/*
 * Handles a tap on the player screen's back control: plays the activity's shared jump animation on
 * the tapped view, then hands the end of the animation to PlayVideoAnimationListener, which either
 * shows the rate dialog or goes back.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public final class BackClickListener
  implements View.OnClickListener
{
  public final Play_Video_Activity activity;
  
  public BackClickListener(Play_Video_Activity paramPlay_Video_Activity)
  {
    this.activity = paramPlay_Video_Activity;
  }
  
  public final void onClick(View paramView)
  {
    Play_Video_Activity localPlay_Video_Activity = activity;
    paramView.startAnimation(localPlay_Video_Activity.jumpAnimation);
    // jumpAnimation is one shared object with a single listener slot, so each tap replaces
    // whatever listener an earlier tap set. Attaching it after startAnimation still works because
    // the animation begins on a later frame.
    Animation localAnimation = localPlay_Video_Activity.jumpAnimation;
    PlayVideoAnimationListener localPlayVideoAnimationListener = new PlayVideoAnimationListener(localPlay_Video_Activity);
    localAnimation.setAnimationListener(localPlayVideoAnimationListener);
  }
}
