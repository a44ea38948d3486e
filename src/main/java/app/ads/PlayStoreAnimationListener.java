/*
 * When an animation ends, this opens the Play Store details page for the running app. If no
 * installed app can handle the link, it shows a short toast instead.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.Toast;

public class PlayStoreAnimationListener implements Animation.AnimationListener {
    public final AdContainer container;

    public PlayStoreAnimationListener(AdContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // The id query parameter is the activity's own package name, so the page is this app's
            // listing.
            container.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + container.activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            // No app can open the link: say so instead of starting the same intent again.
            Toast.makeText(container.activity, "No app found to open the store page", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
