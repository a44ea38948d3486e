// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.v0 = SimpleExoPlayer): a player
// state machine that decodes nothing. Preparing a source gives a timeline of one seekable window
// and the state BUFFERING (2), then READY (3) on the player's looper; an extractor source (ExtractorMediaSource)
// first has its MP4 header read on a background thread for the duration, other sources keep it
// unknown. The position advances with the clock while READY and playing, up to the duration when
// known. States: 1 IDLE, 2 BUFFERING, 3 READY.
package h.d.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class v0 implements p0 {

    /** C.TIME_UNSET. */
    private static final long TIME_UNSET = -9223372036854775807L;

    /** Metadata outputs; no metadata is ever sent to them. */
    public final CopyOnWriteArraySet<MetadataOutput> i = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<p0.a> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private MediaSource source;
    private w0 timeline = new Timeline(0);
    private int state = 1;
    private boolean playWhenReady;
    private long duration = TIME_UNSET;
    /** The position at positionTime (elapsed realtime). */
    private long position;
    private long positionTime;

    public v0(Context context, z renderersFactory, DefaultTrackSelector trackSelector, x loadControl, Object drmSessionManager,
              DefaultBandwidthMeter bandwidthMeter, AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        handler = new Handler(looper);
    }

    public void q(p0.a listener) {
        listeners.add(listener);
    }

    /**
     * prepare(mediaSource): restarts at position 0, buffering, and becomes ready on the looper; for an extractor
     * source, once its header has been read for the duration.
     */
    public void A(final MediaSource mediaSource) {
        source = mediaSource;
        timeline = new Timeline(1);
        duration = TIME_UNSET;
        position = 0;
        positionTime = SystemClock.elapsedRealtime();
        for (p0.a listener : listeners) {
            listener.t(timeline, 0);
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
    public void d(boolean playWhenReady) {
        setState(playWhenReady, state);
    }

    @Override
    public void b(long positionMs) {
        position = positionMs;
        positionTime = SystemClock.elapsedRealtime();
        for (p0.a listener : listeners) {
            listener.d(1);
            listener.c();
        }
    }

    @Override
    public long x() {
        long now = position;
        if (state == 3 && playWhenReady) {
            now = position + SystemClock.elapsedRealtime() - positionTime;
        }
        return duration == TIME_UNSET ? now : Math.min(now, duration);
    }

    @Override
    public boolean k() {
        return playWhenReady;
    }

    @Override
    public w0 t() {
        return timeline;
    }

    @Override
    public int w() {
        return 0;
    }

    /** From the media's header once ready; C.TIME_UNSET while unknown. */
    @Override
    public long getDuration() {
        return duration;
    }

    /** Keeps the position reached so far, then tells the listeners when anything changed. */
    private void setState(boolean newPlayWhenReady, int newState) {
        position = x();
        positionTime = SystemClock.elapsedRealtime();
        boolean changed = newPlayWhenReady != playWhenReady || newState != state;
        playWhenReady = newPlayWhenReady;
        state = newState;
        if (changed) {
            for (p0.a listener : listeners) {
                listener.h(playWhenReady, state);
            }
        }
    }

    private static final class Timeline extends w0 {
        private final int windowCount;

        Timeline(int windowCount) {
            this.windowCount = windowCount;
        }

        @Override
        public boolean p() {
            return windowCount == 0;
        }

        @Override
        public w0.c m(int windowIndex, w0.c window) {
            window.f = true;
            return window;
        }
    }
}
