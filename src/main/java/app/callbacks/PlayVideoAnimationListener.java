/*
 * Runs when the player's back animation ends. It counts presses in the activity's counter field
 * and, on exactly the fourth, shows the rate dialog instead of going back.
 */
package app.callbacks;

import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public class PlayVideoAnimationListener
  implements Animation.AnimationListener
{
  public final Play_Video_Activity activity;
  
  public PlayVideoAnimationListener(Play_Video_Activity paramPlay_Video_Activity)
  {
    activity = paramPlay_Video_Activity;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    Play_Video_Activity localPlay_Video_Activity = activity;
    int i = localPlay_Video_Activity.counter + 1;
    localPlay_Video_Activity.counter = i;
    // Only the value 4 matches. For example, the third press goes back, the fourth opens the
    // dialog, and a fifth goes back again.
    if (i == 4) {
      localPlay_Video_Activity.showRateDialog();
    } else {
      localPlay_Video_Activity.onBackPressed();
    }
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
