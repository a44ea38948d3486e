/*
 * Receives events from the media sources that MediaSourceFactory builds, which take it together
 * with their handler. Because the bodies are empty, load progress, load errors, format and decoder
 * changes and player errors sent to it reach no other code through this class. The three
 * forwarding methods defer to Player.EventListener defaults, so whatever those do comes from the
 * library.
 */
package app.player.source;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;

/**
 * One object implements every player, metadata, video and media-source callback interface, so the
 * same instance can be passed as the listener to each media source. Every callback is a no-op
 * except onPlaybackSuppressionReasonChanged, onTimelineChanged and onIsPlayingChanged, which
 * forward to Player.EventListener's default methods.
 */
public final class PlayerEventListener implements Player.EventListener, MetadataOutput, AudioRendererEventListener, VideoRendererEventListener, MediaSourceEventListener, ExtractorMediaSource.EventListener {

    /**
     * Comes from ExtractorMediaSource.EventListener, the listener type that the
     * ExtractorMediaSource constructor in MediaSourceFactory takes, so failed extractor loads end
     * here with no log.
     */
    @Override
    public void onLoadError(IOException e) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    /**
     * This three-argument overload, which carries the manifest, stays empty; only the two-argument
     * overload further down forwards.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    /**
     * onLoadStarted, onLoadCompleted, onLoadCanceled and the six-argument onLoadError come from
     * MediaSourceEventListener; windowIndex and mediaPeriodId identify the period that issued the
     * load.
     */
    @Override
    public void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Comes from AudioRendererEventListener; bufferSize and bufferSizeMs describe the audio buffer
     * that ran dry, and they are dropped.
     */
    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

    }

    /**
     * wasCanceled is true when the load was cancelled because of this error; the flag and the
     * error are both dropped.
     */
    @Override
    public void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        // Passes the reason to the default method unchanged.
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    /**
     * Size, rotation and pixel aspect ratio reports are dropped, so no view is resized from here.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        // Do nothing.
    }


    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {

    }

    /**
     * reason tells why the playback position jumped, for example after a seek; it is not recorded.
     */
    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * onMediaPeriodCreated, onReadingStarted and onMediaPeriodReleased mark a period's lifecycle
     * in window windowIndex, and none of them is tracked.
     */
    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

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
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // Passes the timeline and the reason to the default method unchanged.
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {

    }

    /**
     * An ExoPlaybackException sent here is neither logged nor rethrown.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaPeriodId mediaPeriodId) {

    }

    /**
     * count is the number of frames dropped over elapsedMs.
     */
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

    /**
     * The audio session id is not stored.
     */
    @Override
    public void onAudioSessionId(int audioSessionId) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Passes the playing flag to the default method unchanged.
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    @Override
    public void onAudioInputFormatChanged(Format format) {

    }


}
