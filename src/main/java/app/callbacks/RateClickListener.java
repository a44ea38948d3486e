/*
 * Handles the rate button in the player's rating dialog. It opens the app's store listing by
 * package name, sets FIRST_RUN to true in the activity's preferences, closes the dialog and
 * finishes the player activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public final class RateClickListener
  implements View.OnClickListener
{
  public final Play_Video_Activity activity;
  public final Dialog dialog;
  
  public RateClickListener(Play_Video_Activity paramPlay_Video_Activity, Dialog paramDialog)
  {
    this.activity = paramPlay_Video_Activity;
    this.dialog = paramDialog;
  }
  
  public final void onClick(View paramView)
  {
    Play_Video_Activity localPlay_Video_Activity = activity;
    Dialog localDialog = dialog;
    try
    {
      // The market scheme is handled by an installed store app; without one, startActivity throws
      // ActivityNotFoundException, which is caught below.
      localPlay_Video_Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%s", new Object[] { localPlay_Video_Activity.getPackageName() }))));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      // no store app installed, fall back to the web page
      StringBuilder localStringBuilder = new StringBuilder("http://play.google.com/store/apps/details?id=");
      localStringBuilder.append(localPlay_Video_Activity.getPackageName());
      localPlay_Video_Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(localStringBuilder.toString())));
    }
    SharedPreferences.Editor localEditor = localPlay_Video_Activity.prefs.edit();
    localEditor.putBoolean("FIRST_RUN", true);
    // commit writes synchronously, unlike apply, so the flag is on disk before the activity
    // finishes.
    localEditor.commit();
    // The dialog is dismissed before finish so it is not left on the window of a finishing
    // activity.
    localDialog.dismiss();
    localPlay_Video_Activity.finish();
  }
}
