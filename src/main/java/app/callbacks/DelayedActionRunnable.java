/*
 * Deferred step of sharing a video on the player screen. It shares the video at the saved list
 * position, shows the interstitial ad when one is ready, and then closes the progress dialog.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public final class DelayedActionRunnable
  implements Runnable
{
  public final Play_Video_Activity activity;
  /**
   * The index is captured when the runnable is built and passed unchanged to shareVideo when run
   * executes later.
   */
  public final int position;
  
  public DelayedActionRunnable(Play_Video_Activity paramPlay_Video_Activity, int paramInt)
  {
    this.activity = paramPlay_Video_Activity;
    this.position = paramInt;
  }
  
  public final void run()
  {
    Play_Video_Activity localPlay_Video_Activity = activity;
    int i = position;
    localPlay_Video_Activity.shareVideo(i);
    InterstitialAd interstitialAd = localPlay_Video_Activity.mInterstitialAd;
    // With no interstitial available, the share still happens; only the ad is skipped.
    if (interstitialAd != null) {
      interstitialAd.show(localPlay_Video_Activity);
    }
    localPlay_Video_Activity.progressDialog.dismiss();
  }
}
