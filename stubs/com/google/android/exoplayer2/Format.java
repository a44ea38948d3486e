// Stand-in for the ExoPlayer library (2.11, Format): type only.
package com.google.android.exoplayer2;

public class Format {
}
