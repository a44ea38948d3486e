/*
 * Opens the video list's item menu, anchored on the tapped view, when its animation ends, so the
 * menu appears only after the tap effect has finished.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;
import com.calrelio.application.snack_video_status.R;

public class PopupMenuAnimListener implements Animation.AnimationListener {


    public final Video_List_Activity activity;
    /**
     * The view the popup is positioned against, kept until the animation ends.
     */
    public final View anchorView;

    public PopupMenuAnimListener(Video_List_Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PopupMenu popupMenu = new PopupMenu(activity, anchorView);
        popupMenu.inflate(R.menu.menu_item);
        // The item listener is handed this object, and through its public fields it can reach both
        // the activity and the anchor view.
        popupMenu.setOnMenuItemClickListener(new PopupMenuItemClickListener(this));
        popupMenu.show();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
