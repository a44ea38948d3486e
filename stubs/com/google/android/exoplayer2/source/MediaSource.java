// Stand-in for the ExoPlayer library (2.11, MediaSource): type only.
package com.google.android.exoplayer2.source;

public interface MediaSource {

    final class MediaPeriodId {
    }
}
