// Stand-in for the ExoPlayer library (2.11, SimpleExoPlayer): a player state machine that decodes
// nothing. Preparing a source gives a timeline of one seekable window and the state BUFFERING (2),
// then READY (3) on the player's looper; an ExtractorMediaSource first has its MP4 header read on a
// background thread for the duration, other sources keep it unknown. The position advances with the
// clock while READY and playing, up to the duration when known. States: 1 IDLE, 2 BUFFERING, 3 READY.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

public class SimpleExoPlayer implements Player {

    /** C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Metadata outputs; no metadata is ever sent to them. */
    public final CopyOnWriteArraySet<MetadataOutput> metadataOutputs = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private MediaSource source;
    private Timeline timeline = new StandInTimeline(0);
    private int state = 1;
    private boolean playWhenReady;
    private long duration = TIME_UNSET;
    /** The position at positionTime (elapsed realtime). */
    private long position;
    private long positionTime;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drmSessionManager,
              DefaultBandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        // Only the looper is used; the other arguments are ignored.
        handler = new Handler(looper);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Restarts at position 0, buffering, and becomes ready on the looper; for an extractor
     * source, once its header has been read for the duration.
     */
    public void prepare(final MediaSource mediaSource) {
        source = mediaSource;
        timeline = new StandInTimeline(1);
        duration = TIME_UNSET;
        position = 0;
        positionTime = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, 0);
        }
        setState(playWhenReady, 2);
        if (mediaSource instanceof ExtractorMediaSource) {
            new Thread(() -> {
                long durationMs = ((ExtractorMediaSource) mediaSource).readDurationMs();
                handler.post(() -> ready(mediaSource, durationMs));
            }).start();
        } else {
            handler.post(() -> ready(mediaSource, TIME_UNSET));
        }
    }

    private void ready(MediaSource mediaSource, long durationMs) {
        if (source == mediaSource && state == 2) {
            duration = durationMs;
            setState(playWhenReady, 3);
        }
    }

    public void release() {
        setState(playWhenReady, 1);
        source = null;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        setState(playWhenReady, state);
    }

    @Override
    public void seekTo(long positionMs) {
        position = positionMs;
        positionTime = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(1);
            listener.onSeekProcessed();
        }
    }

    @Override
    public long getCurrentPosition() {
        long now = position;
        if (state == 3 && playWhenReady) {
            now = position + SystemClock.elapsedRealtime() - positionTime;
        }
        return duration == TIME_UNSET ? now : Math.min(now, duration);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    /** From the media's header once ready; C.TIME_UNSET while unknown. */
    @Override
    public long getDuration() {
        return duration;
    }

    /** Keeps the position reached so far, then tells the listeners when anything changed. */
    private void setState(boolean newPlayWhenReady, int newState) {
        position = getCurrentPosition();
        positionTime = SystemClock.elapsedRealtime();
        boolean changed = newPlayWhenReady != playWhenReady || newState != state;
        playWhenReady = newPlayWhenReady;
        state = newState;
        if (changed) {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }

    private static final class StandInTimeline extends Timeline {
        private final int windowCount;

        StandInTimeline(int windowCount) {
            this.windowCount = windowCount;
        }

        @Override
        public boolean isEmpty() {
            return windowCount == 0;
        }

        @Override
        public Timeline.Window getWindow(int windowIndex, Timeline.Window window) {
            // Only isSeekable is set, whatever the index; ExoPlayer fills the whole window.
            window.isSeekable = true;
            return window;
        }
    }
}
