/*
 * Shares a downloaded video straight to one fixed app after an animation ends. It uses the same
 * sequence as the other app-specific share listeners: a download check, then an install probe,
 * then a content URI and an explicit-package intent. If the id is not marked downloaded, it passes
 * code 3 to the activity's postDelayedAction and shares nothing. Any exception in the path is
 * caught here and does not reach the animation framework.
 */
package app.callbacks;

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

public class InstagramShareAnimListener implements Animation.AnimationListener {

    public final Play_Video_Activity activity;

    public InstagramShareAnimListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        try {
            // The lookup uses the id as a string, so videoId 7 is checked as "7".
            if (!activity.appHelper.isDownloaded(String.valueOf(activity.videoId))) {
                Play_Video_Activity.postDelayedAction(activity, 3);
                Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
            } else {
                // The button is made clickable again only once the video is known to be
                // downloaded.
                activity.instagram.setClickable(true);
                boolean installed = false;
                try {
                    // getApplicationInfo throws NameNotFoundException when the package is missing;
                    // getting past it sets installed to true.
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.instagram.android", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!installed) {
                    Toast.makeText(activity.getApplicationContext(), "Instagram is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The path resolves to Downloads/<app_name>/<videoId>VID.mp4, for example
                    // 7VID.mp4 for id 7, and must match the name the downloader writes.
                    String path = activity.getString(R.string.app_name) + "/" + activity.videoId + "VID.mp4";
                    File file = new File(root, path);
                    // The authority is the package name plus ".provider"; a mismatch with the
                    // app's FileProvider makes getUriForFile throw, which the outer catch absorbs.
                    Uri videoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
                    share.setPackage("com.instagram.android");
                    share.setType("video/mp4");
                    share.putExtra(Intent.EXTRA_STREAM, videoURI);
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    // Without this read grant, the target app could not open the content URI it
                    // receives.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(share);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
