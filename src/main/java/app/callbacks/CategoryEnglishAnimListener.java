/*
 * Runs when the jump animation on the English entry ends. If the network is up, it stores primary
 * id "2" and name "English" in AdCategoryState and asks Category_Activity to dismiss its progress
 * later. If the network is down, it only shows a toast and leaves the state as it was.
 */
package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class CategoryEnglishAnimListener implements Animation.AnimationListener {

    public final Category_Activity baseActivity;

    public CategoryEnglishAnimListener(Category_Activity baseActivity) {
        this.baseActivity = baseActivity;

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Connectivity is checked at the end of the animation, not at the moment of the tap.
        boolean connected = NetworkUtils.isNetworkAvailable(baseActivity);

        if (connected) {
            AdCategoryState.primaryId = String.valueOf(2);
            AdCategoryState.primaryName = "English";

            // Reached only after both primary fields are set, so the activity sees the new choice.
            Category_Activity.dismissProgressLater(baseActivity);
        } else
            Toast.makeText(baseActivity, "Please Connected Internet", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
