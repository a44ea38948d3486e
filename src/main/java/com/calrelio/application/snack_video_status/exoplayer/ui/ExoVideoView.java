/*
 * Inflates the controller view and the quality container and links them, so tapping the quality
 * label opens the container. setPlayer passes the player down to PlayerScreen, and releasePlayer
 * releases it and clears it from both views. ComponentListener keeps the play/pause icon and the
 * keep-screen-on flag in step with playback state.
 */
package com.calrelio.application.snack_video_status.exoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calrelio.application.snack_video_status.R;

import app.ui.quality.adapter.QualityAdapter;
import app.video.status.core.player.ui.PlayerScreen;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The video area: the controller view and, over it, the quality list container (hidden until
 * the quality label is tapped).
 */
public class ExoVideoView extends FrameLayout {

    public SimpleExoPlayer player;
    public final Player.EventListener componentListener = new ComponentListener();
    public PlayerScreen controlView;
    public ViewGroup qualityContainer;
    public boolean qualitySelectorEnabled = true;
    public int qualityBackgroundRes;
    public QualityAdapter.QualitySelectedListener qualitySelectedListener;
    public boolean autoPlay = true;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.exo_video_view, this);
        controlView = findViewById(R.id.controlView);
        qualityContainer = findViewById(R.id.qualityContainer);
        controlView.qualityText.setOnClickListener(view -> {
            qualityContainer.setVisibility(VISIBLE);
            // hide also cancels the controller's pending auto-hide, so the controls stay hidden
            // while the list is open.
            controlView.hide();
        });
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        controlView.setPlayer(player);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            // Clearing the field makes a second releasePlayer call do nothing.
            player = null;
            controlView.setPlayer(null);
        }
    }

    public boolean shouldAutoPlay() {
        return autoPlay;
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private final class ComponentListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            controlView.updatePlayPause();
            // ExoPlayer states 2 and 3 are buffering and ready, so the screen stays on only while
            // playback is wanted and the player is neither idle nor ended.
            setKeepScreenOn(playWhenReady && (playbackState == 2 || playbackState == 3));
        }
    }
}
