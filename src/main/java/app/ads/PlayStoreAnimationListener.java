package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

/**
 * After the click animation finishes, opens this app's store page by package name.
 */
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
            // The store page is opened by web link, so any app able to handle the link, such as a
            // browser, can open it.
            container.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + container.activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            container.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + container.activity.getPackageName())));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
