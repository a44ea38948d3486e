/*
 * Shares a downloaded video straight to one fixed app once an animation ends. If the video id is
 * not yet marked downloaded, it defers to the activity's postDelayedAction instead.
 * Play_Video_Activity supplies the id, the download helper and the button that is made clickable
 * again. The install check runs before any file or intent work, and any exception along the way is
 * caught inside onAnimationEnd.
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

/**
 * Runs after the share button's animation ends. It shares the saved video to the target app.
 */
public class FacebookShareAnimListener implements Animation.AnimationListener {


    public final Play_Video_Activity activity;

    public FacebookShareAnimListener(Play_Video_Activity activity) {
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
                // Not downloaded: this listener passes code 6 to postDelayedAction, and nothing is
                // shared on this pass.
                Play_Video_Activity.postDelayedAction(activity, 6);
                Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
            } else {
                activity.facebook.setClickable(true);
                boolean installed = false;
                try {
                    // getApplicationInfo throws NameNotFoundException for a package that is
                    // absent, so reaching the next line is what proves the app is installed.
                    activity.getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (!installed) {
                    Toast.makeText(activity.getApplicationContext(), "facebook is not installed", Toast.LENGTH_SHORT).show();
                } else {
                    File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // The path is Downloads/<app_name>/<videoId>VID.mp4, so id 42 gives 42VID.mp4.
                    // It must match the name the other share listeners build.
                    String path = activity.getString(R.string.app_name) + "/" + activity.videoId + "VID.mp4";
                    File file = new File(root, path);
                    // The authority is the package name plus ".provider" and must match the app's
                    // FileProvider declaration, or getUriForFile throws.
                    Uri videoURI = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setPackage("com.facebook.katana");
                    share.setType("video/mp4");
                    // The text extra carries the app's store listing address, built from its
                    // package name.
                    share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    share.putExtra(Intent.EXTRA_STREAM, videoURI);
                    // Grants the receiving app read access to this content URI for the share.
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
