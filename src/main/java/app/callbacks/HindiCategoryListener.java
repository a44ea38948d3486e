package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class HindiCategoryListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public HindiCategoryListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        /* Anim-END gate: only enter the category when network is up. */
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Language 1 is Hindi; id and name are set together so later screens see a matching
            // pair.
            AdCategoryState.primaryId = String.valueOf(1);
            AdCategoryState.primaryName = "Hindi";
            // Runs only after the state above is set, since the next step reads it.
            Category_Activity.dismissProgressLater(activity);
        } else {
            Toast.makeText(activity,
                    "Please Connected Internet",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
