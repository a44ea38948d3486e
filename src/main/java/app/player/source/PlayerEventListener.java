package app.player.source;

import android.view.Surface;

import h.d.b.a.a0;
import h.d.b.a.a1.m;
import h.d.b.a.f0;
import h.d.b.a.f1.f_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import h.d.b.a.m1.r;
import h.d.b.a.n0;
import h.d.b.a.o0;
import h.d.b.a.p0;
import h.d.b.a.w0;

import java.io.IOException;

/**
 * One object implements every player, metadata, video and media-source callback interface, so the
 * same instance can be passed as the listener to each media source. Every callback is a no-op
 * except f, t and L, which forward to o0.
 */
public final class PlayerEventListener implements p0.a, f_2, m, r, MediaSourceEventListener, ExtractorMediaSource.EventListener {

    @Override
    public void onLoadError(IOException e) {

    }

    @Override
    public void h(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void G(n0 error) {

    }

    @Override
    public void p(w0 timeline, Object manifest, int reason) {

    }

    @Override
    public void B(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void H(h.d.b.a.f1.a metadata) {

    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void z(int windowIndex, long loadTimeMs, long bytesLoaded) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void f(int state) {
        // Passes this listener and the state to o0 unchanged.
        o0.d(this, state);
    }

    @Override
    public void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void c() {

    }

    @Override
    public void A(Surface surface) {
        // Do nothing.
    }


    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    @Override
    public void d(int reason) {

    }

    @Override
    public void j(boolean timelineChanged) {

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void q(int repeatMode) {

    }

    @Override
    public void m(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void v(f0 playbackParameters) {

    }

    @Override
    public void E(boolean isLoading) {

    }

    @Override
    public void C(h.d.b.a.b1.d counters) {

    }

    @Override
    public void t(w0 timeline, int reason) {
        // Passes this listener, the timeline and the reason to o0 unchanged.
        o0.j(this, timeline, reason);
    }

    @Override
    public void s(h.d.b.a.b1.d counters) {

    }

    @Override
    public void r(a0 format) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void I(int windowIndex, long totalBytesLoaded) {

    }


    @Override
    public void e(h.d.b.a.b1.d counters) {

    }

    @Override
    public void k(h.d.b.a.b1.d counters) {

    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    @Override
    public void l(int shuffleModeEnabled) {

    }

    @Override
    public void L(boolean loading) {
        // Passes this listener and the loading flag to o0 unchanged.
        o0.a(this, loading);
    }

    @Override
    public void D(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void o(f0 playbackParameters) {

    }


}
