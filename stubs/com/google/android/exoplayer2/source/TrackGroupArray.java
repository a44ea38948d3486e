// Stand-in for the ExoPlayer library (2.11, TrackGroupArray): type only.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
