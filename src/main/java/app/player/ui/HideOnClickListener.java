/*
 * Click handler that hides the video view's quality container with GONE, so the container also
 * gives up its layout space; the clicked view is not used.
 */
package app.player.ui;

import android.view.View;

import com.calrelio.application.snack_video_status.exoplayer.ui.ExoVideoView;

public final class HideOnClickListener implements View.OnClickListener {

    public final ExoVideoView videoView;

    public HideOnClickListener(ExoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View view) {
        videoView.qualityContainer.setVisibility(View.GONE);
    }
}
