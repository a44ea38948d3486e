/*
 * Once an animation ends and a network is available, picks Marathi as the primary category by
 * writing its id and name into the static AdCategoryState fields. It then asks Category_Activity
 * to dismiss its progress later; when offline it only shows a toast.
 */
package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class MarathiAnimListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public MarathiAnimListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (NetworkUtils.isNetworkAvailable(activity)) {

            // The id is kept as text, so 4 becomes "4"; the fields are static and shared, so the
            // listener that runs last sets the value.
            AdCategoryState.primaryId = String.valueOf(4);
            AdCategoryState.primaryName = "Marathi";

            Category_Activity.dismissProgressLater(activity);
        } else {
            Toast.makeText(activity, "Please Connected Internet", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
