// Stand-in for the ExoPlayer library (2.11, DefaultDashChunkSource).
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public class DefaultDashChunkSource {

    public static final class Factory {
        /**
         * The data source factory is ignored.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
