/*
 * Runs when the jump animation on the Kannada entry ends. If the network is up, it stores primary
 * id "7" and name "Kannada" in AdCategoryState and asks the activity to dismiss its progress
 * later. If not, it shows a toast and changes nothing.
 */
package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class CategoryKannadaAnimListener implements Animation.AnimationListener
{

	public final Category_Activity baseActivity;

	public CategoryKannadaAnimListener(Category_Activity baseActivity)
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

		// Checked when the animation ends, so a connection lost during the jump is still detected.
		boolean connected = NetworkUtils.isNetworkAvailable(baseActivity);

		if (connected)
		{
			AdCategoryState.primaryId = String.valueOf(7);
			AdCategoryState.primaryName = "Kannada";

			// Called only after both fields are written.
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
