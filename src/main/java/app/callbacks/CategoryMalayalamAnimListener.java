/*
 * Runs when the jump animation on the Malayalam entry ends. If the network is available, it stores
 * primary id "6" and name "Malayalam" in AdCategoryState and schedules the activity's progress
 * dismissal. Otherwise it only shows a toast.
 */
package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class CategoryMalayalamAnimListener implements Animation.AnimationListener
{

	public final Category_Activity baseActivity;

	public CategoryMalayalamAnimListener(Category_Activity baseActivity)
	{
		this.baseActivity=baseActivity;

	}

	@Override
	public void onAnimationStart(Animation animation)
	{

	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		// The check happens at the end of the animation, not at the moment of the tap.
		boolean connected = NetworkUtils.isNetworkAvailable(baseActivity);

		if (connected)
		{
			AdCategoryState.primaryId = String.valueOf(6);
			AdCategoryState.primaryName = "Malayalam";

			// Skipped when offline, so the state and the progress indicator are left untouched.
			Category_Activity.dismissProgressLater(baseActivity);
		}
		else
			Toast.makeText(baseActivity,"Please Connected Internet",Toast.LENGTH_LONG).show();

	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}
}
