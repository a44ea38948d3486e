/*
 * Runnable that opens Video_List_Activity from the category screen, shows the loaded interstitial
 * ad if there is one, and closes the activity's progress dialog.
 */
package app.callbacks;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;

public final class CategoryNavigateRunnable
  implements Runnable
{
  public final Category_Activity activity;
  
  public CategoryNavigateRunnable(Category_Activity paramCategory_Activity)
  {
    this.activity = paramCategory_Activity;
  }
  
  public final void run()
  {
    Category_Activity localCategory_Activity = activity;
    localCategory_Activity.startActivity(new Intent(localCategory_Activity, Video_List_Activity.class));
    InterstitialAd interstitialAd = localCategory_Activity.loadedInterstitial;
    // With no interstitial loaded, the new screen still opens; only the ad is skipped.
    if (interstitialAd != null) {
      interstitialAd.show(localCategory_Activity);
    }
    // The dialog is dismissed last, after the new activity has been started and any ad has been
    // shown.
    localCategory_Activity.progressDialog.dismiss();
  }
}
