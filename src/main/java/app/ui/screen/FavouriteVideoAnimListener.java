/*
 * Opens the player for the tapped favourite when the jump animation ends, filling intent extras
 * from owner.videos at the stored position. The tap counter in the owner's preferences alternates
 * the route. Even counts post a PlayAfterAdTask that starts the player after one second, shows the
 * fragment's Google ad if loaded and dismisses the progress dialog. Odd counts start the player at
 * once.
 */
package app.ui.screen;

import android.content.Intent;
import android.view.animation.Animation;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import app.common.Outline;


public class FavouriteVideoAnimListener implements Animation.AnimationListener {
    public final FavouriteFragment owner;
    public final int position;

    public FavouriteVideoAnimListener(FavouriteFragment owner, int position) {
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
        Intent intent = new Intent(owner.getActivity(), Play_Video_Activity.class);

        intent.putExtra("getVideoID", String.valueOf(owner.videos.get(position).videoId));
        intent.putExtra("VideoURl", String.valueOf(owner.videos.get(position).videoUrl));
        intent.putExtra("getThumbUrl", String.valueOf(owner.videos.get(position).thumbUrl));
        intent.putExtra("getVideoTitle", String.valueOf(owner.videos.get(position).videoTitle));
        intent.putExtra("VideoView", String.valueOf(owner.videos.get(position).view));
        intent.putExtra("getDownload", String.valueOf(owner.videos.get(position).download));
        intent.putExtra("getLiked", String.valueOf(owner.videos.get(position).liked));
        intent.putExtra("getView", String.valueOf(owner.videos.get(position).view));
        intent.putExtra("getTag", "");

        // Read with a null key and default 0, so the first tap goes the delayed way.
        int myInt = owner.preferences.getInt(null, 0);

        // every second tap goes through the ad flow before the player opens
        if (myInt % 2 == 0) {

            Outline.newHandler(owner.progressDialog).postDelayed(new PlayAfterAdTask(this, intent), 1000L);
        } else {
            owner.startActivity(intent);

        }

        // Incremented after the branch, so counts 0, 1, 2 give delayed, direct, delayed.
        Outline.putInt(owner.preferences, null, myInt + 1);
    }
}
