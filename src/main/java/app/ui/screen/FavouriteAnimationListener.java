/*
 * Opens the player for the tapped favourite once the jump animation ends, copying that item's
 * fields from the owner's videos list into intent extras. A tap counter in the owner's preferences
 * picks the route. An even count posts a task that starts the player after one second, shows the
 * fragment's Google ad if loaded and dismisses the progress dialog. An odd count starts the player
 * at once. The counter is then written back one higher.
 */
package app.ui.screen;

import android.content.Intent;
import android.os.Handler;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.common.Outline;


public class FavouriteAnimationListener implements Animation.AnimationListener {
    public final FavouriteFragment owner;
    /**
     * Index into owner.videos, read only when the animation ends.
     */
    public final int position;

    public FavouriteAnimationListener(FavouriteFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(this.owner.getActivity(), Play_Video_Activity.class);

        intent.putExtra("getVideoID", String.valueOf(this.owner.videos.get(position).videoId));
        intent.putExtra("VideoURl", String.valueOf(this.owner.videos.get(position).videoUrl));
        intent.putExtra("getThumbUrl", String.valueOf(this.owner.videos.get(position).thumbUrl));
        intent.putExtra("getVideoTitle", String.valueOf(this.owner.videos.get(position).videoTitle));
        // The view count is sent twice, as VideoView here and as getView below.
        intent.putExtra("VideoView", String.valueOf(this.owner.videos.get(position).view));
        intent.putExtra("getDownload", String.valueOf(this.owner.videos.get(position).download));
        intent.putExtra("getLiked", String.valueOf(this.owner.videos.get(position).liked));
        intent.putExtra("getView", String.valueOf(this.owner.videos.get(position).view));
        intent.putExtra("getTag", "");

        // Null key with default 0, so the first tap counts as even and takes the delayed route.
        int myInt = this.owner.preferences.getInt(null, 0);
        Handler handler;
        // every second tap goes through the ad flow before the player opens
        if (myInt % 2 == 0) {
            // After one second, PlayAfterAdTaskB passes the intent to startActivity, shows the ad and
            // dismisses the dialog.
            handler = Outline.newHandler(this.owner.progressDialog);
            handler.postDelayed(new PlayAfterAdTaskB(this, intent), 1000L);
        } else if (myInt == 0) {
            handler = Outline.newHandler(this.owner.progressDialog);
            handler.postDelayed(new PlayAfterAdTaskC(this, intent), 1000L);
        } else {
            this.owner.startActivity(intent);
        }
        // Written after the branch, so counts 0, 1, 2 give delayed, direct, delayed.
        Outline.putInt(this.owner.preferences, null, myInt + 1);
    }
}
