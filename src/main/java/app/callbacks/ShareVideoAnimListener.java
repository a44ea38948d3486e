/*
 * Shares the downloaded video through a chooser after an animation ends. When the id is not marked
 * downloaded, it calls the activity's shareVideo with code 5 instead. It builds the same Downloads
 * path and provider URI as the other share listeners.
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

public class ShareVideoAnimListener implements Animation.AnimationListener {


    public final Play_Video_Activity activity;

    public ShareVideoAnimListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The check uses the string form of videoId, so 42 is looked up as "42".
        if (!activity.appHelper.isDownloaded(String.valueOf(activity.videoId))) {
            activity.shareVideo(5);
            Toast.makeText(activity.getApplicationContext(), "Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The path is Downloads/<app_name>/<videoId>VID.mp4; for id 42 the file is 42VID.mp4.
            String path = activity.getString(R.string.app_name) + "/" + activity.videoId + "VID.mp4";
            File file = new File(root, path);
            // The authority must match the app's FileProvider declaration, or getUriForFile
            // throws.
            Uri videoURI = androidx.core.content.FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);
            Intent i = new Intent(Intent.ACTION_SEND);
            // The wildcard type lets any app that accepts video appear in the chooser.
            i.setType("video/*");
            i.putExtra(Intent.EXTRA_STREAM, videoURI);
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(i, "Share via"));

        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
