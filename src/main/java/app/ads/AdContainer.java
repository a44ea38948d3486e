/*
 * Holder shared by the ad and exit listeners, carrying the activity plus the views and exit
 * animation they use.
 */
package app.ads;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAdLayout;

public class AdContainer {
    public Activity activity;
    /**
     * Starts null until assigned, and both click listeners start it on a card.
     */
    public Animation exitAnimation;
    public NativeAdLayout nativeAdLayout;
    public FrameLayout adFrame;
    public RelativeLayout adPlaceholder;

    public AdContainer(Activity activity) {
        this.activity = activity;
    }
}
