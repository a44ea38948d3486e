// Stand-in for the ExoPlayer library (2.11, SsMediaSource): a SmoothStreaming media source; it loads nothing.
package com.google.android.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import h.d.b.a.g1.n0.b;
import h.d.b.a.g1.w;
import h.d.b.a.g1.y;
import com.google.android.exoplayer2.upstream.DataSource;

public final class SsMediaSource implements w {

    public SsMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory, b.a chunkSourceFactory, Handler eventHandler, y eventListener) {
    }
}
