package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class PunjabiCategoryListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public PunjabiCategoryListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        /* Anim-END gate: only enter the category when network is up. */
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Language 9 is Punjabi; id and name are set together so later screens see a matching
            // pair.
            AdCategoryState.primaryId = String.valueOf(9);
            AdCategoryState.primaryName = "Punjabi";
            // Runs only after the category state is set, since the next step reads it.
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
