/*
 * Shares a downloaded video straight to a chosen contact in one fixed app once an animation ends.
 * If the id is not marked downloaded, it shows a toast and passes code 1 to the activity's
 * postDelayedAction instead. Otherwise it probes for the app, builds the content URI and launches
 * an explicit component. Every step sits inside one try, so any exception stops the share here.
 */
package app.callbacks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

import java.io.File;

public class WhatsAppShareAnimListener implements Animation.AnimationListener {

    public final Play_Video_Activity activity;

    public WhatsAppShareAnimListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {


        try {
            // The lookup uses the id as a string, so videoId 42 is checked as "42".
            if (!activity.appHelper.isDownloaded(String.valueOf(activity.videoId))) {
                Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
                Play_Video_Activity.postDelayedAction(activity, 1);
            } else {
                boolean isWhatsappInstalled = false;
                try {
                    // getApplicationInfo throws NameNotFoundException for a package that is
                    // absent; only a successful call marks the app installed.
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.whatsapp", 0);
                    isWhatsappInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!isWhatsappInstalled) {
                    Toast.makeText(activity.getApplicationContext(), "whatsapp is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The path resolves to Downloads/<app_name>/<videoId>VID.mp4, the same name
                    // the other share listeners build.
                    String path = activity.getString(R.string.app_name) + "/" + activity.videoId + "VID.mp4";
                    File file = new File(root, path);
                    // The authority is the package name plus ".provider" and must match the app's
                    // FileProvider, or getUriForFile throws.
                    Uri videoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    // Naming the ContactPicker component opens the contact list directly; if that
                    // activity is missing, startActivity throws ActivityNotFoundException, which
                    // the outer catch absorbs.
                    i.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
                    i.setType("video/mp4");
                    i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    i.putExtra(Intent.EXTRA_STREAM, videoURI);
                    // The read grant lets the target app open the content URI it receives.
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(i);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
