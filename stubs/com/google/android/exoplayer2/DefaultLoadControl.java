// Stand-in for the ExoPlayer library (2.11, DefaultLoadControl): type only.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
