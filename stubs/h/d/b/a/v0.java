// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.v0 = SimpleExoPlayer): a player
// state machine that decodes nothing. Preparing a source gives a timeline of one seekable window
// of unknown duration and the state BUFFERING (2), then READY (3) on the player's looper; the
// position advances with the clock while READY and playing. States: 1 IDLE, 2 BUFFERING, 3 READY.
package h.d.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import h.d.b.a.g1.w;
import h.d.b.a.i1.c;
import h.d.b.a.k1.p;
import h.d.b.a.l1.f_2;

public class v0 implements p0 {

    /** Metadata outputs; no metadata is ever sent to them. */
    public final CopyOnWriteArraySet<h.d.b.a.f1.f_2> i = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<p0.a> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private w source;
    private w0 timeline = new Timeline(0);
    private int state = 1;
    private boolean playWhenReady;
    /** The position at positionTime (elapsed realtime). */
    private long position;
    private long positionTime;

    public v0(Context context, z renderersFactory, c trackSelector, x loadControl, Object drmSessionManager,
              p bandwidthMeter, h.d.b.a.z0.a analyticsCollector, f_2 clock, Looper looper) {
        handler = new Handler(looper);
    }

    public void q(p0.a listener) {
        listeners.add(listener);
    }

    /** prepare(mediaSource): restarts at position 0, buffering, and becomes ready on the looper. */
    public void A(final w mediaSource) {
        source = mediaSource;
        timeline = new Timeline(1);
        position = 0;
        positionTime = SystemClock.elapsedRealtime();
        for (p0.a listener : listeners) {
            listener.t(timeline, 0);
        }
        setState(playWhenReady, 2);
        handler.post(() -> {
            if (source == mediaSource && state == 2) {
                setState(playWhenReady, 3);
            }
        });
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
        if (state == 3 && playWhenReady) {
            return position + SystemClock.elapsedRealtime() - positionTime;
        }
        return position;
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

    /** Unknown (C.TIME_UNSET): nothing is decoded. */
    @Override
    public long getDuration() {
        return -9223372036854775807L;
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
