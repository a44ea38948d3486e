// Stand-in for the ExoPlayer library (2.11, ExoPlaybackException): type only.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
