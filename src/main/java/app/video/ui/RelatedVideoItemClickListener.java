/*
 * Row click handler for VideoAdapter2 that plays a jump animation on the tapped view and then
 * hands the position to PlayVideoRetryAnimationListener.
 */
package app.video.ui;

import android.view.View;

import app.callbacks.RelatedVideoClickListener;
import app.callbacks.PlayVideoRetryAnimationListener;

import retrofit2.Response;

public class RelatedVideoItemClickListener implements View.OnClickListener {
    public final VideoAdapter2.VideoItemListener listener;
    public final int position;

    public RelatedVideoItemClickListener(VideoAdapter2.VideoViewHolder holder, VideoAdapter2.VideoItemListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Animates the tapped item; the animation listener then handles the selected position
        RelatedVideoClickListener handler = (RelatedVideoClickListener) listener;
        Response response = handler.response;
        v.startAnimation(handler.host.activity.jumpAnimation);
        // This replaces any earlier listener on the shared jump animation, so the last tapped
        // position is the one handled.
        handler.host.activity.jumpAnimation.setAnimationListener(
                new PlayVideoRetryAnimationListener(handler.host, response, position));

    }
}
