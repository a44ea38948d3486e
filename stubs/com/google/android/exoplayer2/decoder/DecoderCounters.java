// Stand-in for the ExoPlayer library (2.11, DecoderCounters): type only.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
}
