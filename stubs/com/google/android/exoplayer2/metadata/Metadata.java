// Stand-in for the ExoPlayer library (2.11, Metadata): type only.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
