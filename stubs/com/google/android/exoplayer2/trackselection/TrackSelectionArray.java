// Stand-in for the ExoPlayer library (2.11, TrackSelectionArray): type only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
