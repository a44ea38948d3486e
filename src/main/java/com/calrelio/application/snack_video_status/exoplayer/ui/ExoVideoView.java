package com.calrelio.application.snack_video_status.exoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calrelio.application.snack_video_status.R;

import app.ui.quality.adapter.QualityAdapter;
import app.video.status.core.player.ui.PlayerScreen;
import h.d.b.a.p0;
import h.d.b.a.v0;

/**
 * The video area: the controller view and, over it, the quality list container (hidden until
 * the quality label is tapped).
 */
public class ExoVideoView extends FrameLayout {

    public v0 player;
    public final p0.a componentListener = new ComponentListener();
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
            controlView.hide();
        });
    }

    public void setPlayer(v0 player) {
        this.player = player;
        controlView.setPlayer(player);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            controlView.setPlayer(null);
        }
    }

    public boolean shouldAutoPlay() {
        return autoPlay;
    }

    public void pause() {
        if (player != null) {
            player.d(false);
        }
    }

    private final class ComponentListener implements p0.a {
        @Override
        public void h(boolean playWhenReady, int playbackState) {
            controlView.updatePlayPause();
            setKeepScreenOn(playWhenReady && (playbackState == 2 || playbackState == 3));
        }
    }
}
