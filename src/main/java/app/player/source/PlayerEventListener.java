package app.player.source;

import android.view.Surface;

import h.d.b.a.a0;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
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
public final class PlayerEventListener implements p0.a, MetadataOutput, AudioRendererEventListener, VideoRendererEventListener, MediaSourceEventListener, ExtractorMediaSource.EventListener {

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
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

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
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void c() {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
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
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {

    }

    @Override
    public void E(boolean isLoading) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void t(w0 timeline, int reason) {
        // Passes this listener, the timeline and the reason to o0 unchanged.
        o0.j(this, timeline, reason);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    @Override
    public void r(a0 format) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {

    }


    @Override
    public void onAudioEnabled(DecoderCounters counters) {

    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {

    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onAudioSessionId(int audioSessionId) {

    }

    @Override
    public void L(boolean loading) {
        // Passes this listener and the loading flag to o0 unchanged.
        o0.a(this, loading);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onAudioInputFormatChanged(Format format) {

    }


}
