/*
 * When the jump animation ends, asks the package manager whether the Instagram package is
 * installed. If it is, starts its launcher activity; if not, shows a short toast asking for it.
 * The start and repeat callbacks do nothing.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.animation.Animation;
import android.widget.Toast;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;

/**
 * Runs after the Instagram icon's jump animation ends: opens the Instagram app, or asks for it to
 * be installed when it is absent.
 */
public class CategoryInstagramAnimListener implements Animation.AnimationListener {

    public final Category_Activity activity;

    public CategoryInstagramAnimListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // getPackageInfo throws NameNotFoundException for an absent package, so installed stays
        // false unless the lookup returns.
        boolean installed = false;
        try {
            activity.getPackageManager().getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (installed) {
            // A MAIN/LAUNCHER intent limited to that package opens the app at its launcher
            // activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage("com.instagram.android");
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Please Install Instagram", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
