/*
 * Shares the downloaded video through the system chooser after an animation ends, so the user can
 * pick any app that accepts video. When the id is not marked downloaded, it passes code 4 to
 * postDelayedAction instead. It builds the same Downloads path and provider URI as the other share
 * listeners.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

import java.io.File;

public class GeneralShareAnimListener implements Animation.AnimationListener {


    public final Play_Video_Activity activity;

    public GeneralShareAnimListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The check uses the string form of videoId, so 42 is looked up as "42".
        if (!activity.appHelper.isDownloaded(String.valueOf(activity.videoId))) {
            Play_Video_Activity.postDelayedAction(activity, 4);
            Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            // The share button is made clickable again only on the downloaded path.
            activity.share.setClickable(true);

            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            String path = activity.getString(R.string.app_name) + "/" + activity.videoId + "VID.mp4";
            File file = new File(root, path);
            // The authority must match the app's FileProvider declaration, or getUriForFile
            // throws.
            Uri videoURI = androidx.core.content.FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(android.content.Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            // The wildcard type lets any video-capable app appear, while the fixed-app listeners
            // use video/mp4 with a set package.
            sharingIntent.setType("video/*");
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Wrapping the intent in a chooser shows the picker even if the user has set a default
            // app for ACTION_SEND.
            activity.startActivity(Intent.createChooser(sharingIntent, "send"));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
