/*
 * Holds an ExoVideoView and implements QualityAdapter.ViewHolderCallback, declaring no methods
 * beyond the constructor.
 */
package app.player.ui;

import app.ui.quality.adapter.QualityAdapter;

import com.calrelio.application.snack_video_status.exoplayer.ui.ExoVideoView;

public final class ViewListenerAdapter implements QualityAdapter.ViewHolderCallback {

    public final ExoVideoView videoView;

    public ViewListenerAdapter(ExoVideoView videoView) {
        this.videoView = videoView;
    }
}
