// Stand-in for the ExoPlayer library (2.11, PlaybackParameters): type only.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
