/*
 * Leaves the splash screen: opens Home_Activity, calls j on the activity's appOpenManager, then
 * finishes the splash activity.
 */
package app.callbacks;

import android.content.Intent;

import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.Activity.Splash_Activity;

public final class SplashNavigateRunnable
  implements Runnable
{
  public final Splash_Activity activity;
  
  public SplashNavigateRunnable(Splash_Activity paramSplash_Activity)
  {
    this.activity = paramSplash_Activity;
  }
  
  public final void run()
  {
    Splash_Activity localSplash_Activity = activity;
    localSplash_Activity.startActivity(new Intent(localSplash_Activity, Home_Activity.class));
    localSplash_Activity.appOpenManager.j();
    // Finishing removes the splash from the back stack, so pressing back on the home screen does
    // not return to it.
    localSplash_Activity.finish();
  }
}
