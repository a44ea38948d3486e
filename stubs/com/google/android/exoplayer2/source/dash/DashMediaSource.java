// Stand-in for the ExoPlayer library (2.11, DashMediaSource): a DASH media source; it loads nothing.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;
import android.os.Handler;

import h.d.b.a.g1.l0.h_2;
import h.d.b.a.g1.w;
import h.d.b.a.g1.y;
import com.google.android.exoplayer2.upstream.DataSource;

public final class DashMediaSource implements w {

    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory, h_2.a chunkSourceFactory, Handler eventHandler, y eventListener) {
    }
}
