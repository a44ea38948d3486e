/*
 * Switches playback to a chosen quality entry. Unless the view's own qualitySelectedListener
 * handles the choice, it builds a fresh media source for the entry's URI and prepares the player
 * with it at the old position. It then shows the entry's text in the control view and hides the
 * quality container.
 */
package app.player.ui;

import android.view.View;
import android.widget.TextView;

import com.calrelio.application.snack_video_status.exoplayer.ui.ExoVideoView;

import app.ui.quality.adapter.QualityAdapter;
import app.player.source.MediaItem;
import app.player.source.MediaSourceFactory;
import app.video.status.core.player.ui.PlayerScreen;

import com.google.android.exoplayer2.source.MediaSource;

public final class QualitySelectListener implements QualityAdapter.QualitySelectedListener {

    public final ExoVideoView videoView;

    @Override
    public final boolean playItem(MediaItem.Info info) {
        // With no player, nothing happens, not even hiding the container; the method returns false
        // in both cases.
        if (videoView.player != null) {
            QualityAdapter.QualitySelectedListener listener = videoView.qualitySelectedListener;
            // When a registered listener returns true it takes over playback, yet the title update
            // and the hiding below still run.
            if (listener == null || !listener.playItem(info)) {
                // getCurrentPosition() and getPlayWhenReady() are read before prepare replaces the
                // source, and their values are handed back through setPlayWhenReady and seekTo
                // afterwards.
                long position = videoView.player.getCurrentPosition();
                boolean playWhenReady = videoView.player.getPlayWhenReady();
                MediaSource source = new MediaSourceFactory(videoView.getContext().getApplicationContext())
                        .createMediaSource(info.getUri(), null);
                // Playback continues only if the view allows auto play and the player was already
                // set to play; for example, a video paused before the switch stays paused.
                videoView.player.setPlayWhenReady(videoView.shouldAutoPlay() && playWhenReady);
                videoView.player.prepare(source);
                videoView.player.seekTo(position);
            }
            PlayerScreen host = videoView.controlView;
            if (host != null) {
                CharSequence title = info.getText();
                TextView titleView = host.qualityText;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            videoView.qualityContainer.setVisibility(View.GONE);
        }
        return false;
    }

    public QualitySelectListener(ExoVideoView videoView) {
        this.videoView = videoView;
    }
}
