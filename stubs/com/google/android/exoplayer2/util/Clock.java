// Stand-in for the ExoPlayer library (2.11, Clock).
package com.google.android.exoplayer2.util;

public interface Clock {

    Clock DEFAULT = new Clock() {
    };
}
