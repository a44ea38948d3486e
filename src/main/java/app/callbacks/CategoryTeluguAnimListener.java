/*
 * Runs when the jump animation on the Telugu entry ends. If the network is up, it records primary
 * id "5" and name "Telugu" in AdCategoryState and has the activity dismiss its progress later. If
 * it is down, it shows a toast instead.
 */
package app.callbacks;

import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

import app.ads.NetworkUtils;
import app.core.state.AdCategoryState;

public class CategoryTeluguAnimListener implements Animation.AnimationListener
{


	public final Category_Activity baseActivity;

	public CategoryTeluguAnimListener(Category_Activity baseActivity)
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
		// Evaluated at the end of the animation, after the jump has finished playing.
		boolean connected = NetworkUtils.isNetworkAvailable(baseActivity);

		if (connected)
		{
			AdCategoryState.primaryId = String.valueOf(5);
			AdCategoryState.primaryName = "Telugu";

			// Runs only once both fields hold the new choice.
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
