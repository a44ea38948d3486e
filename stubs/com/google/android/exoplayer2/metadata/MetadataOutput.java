// Stand-in for the ExoPlayer library (2.11, MetadataOutput).
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {

    void onMetadata(Metadata metadata);
}
