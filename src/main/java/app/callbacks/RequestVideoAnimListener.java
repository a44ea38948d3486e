package app.callbacks;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

/**
 * Runs after the request button's animation ends. It opens a mail composer that already holds the
 * recipient and a subject naming this app.
 */
public class RequestVideoAnimListener implements Animation.AnimationListener {


    public final Play_Video_Activity activity;

    public RequestVideoAnimListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"video.requests@mail.example"});
        // The subject has a line break, so the app name appears on a second line.
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Request Video For" + "\n" + activity.getString(R.string.app_name));

        // The intent is pinned to one mail package. A chooser opens even when no app can take the
        // intent, so that package is looked up first; without it only a toast shows.
        intent.setPackage("com.google.android.gm");
        if (Play_Video_Activity.isAppInstalled(activity, "com.google.android.gm")) {
            activity.startActivity(Intent.createChooser(intent, "Send mail..."));
        } else {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
