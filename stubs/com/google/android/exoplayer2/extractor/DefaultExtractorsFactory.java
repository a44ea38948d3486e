// Stand-in for the ExoPlayer library (2.11, DefaultExtractorsFactory). Extracts nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
