// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.n0.b = DefaultSsChunkSource).
package h.d.b.a.g1.n0;

import com.google.android.exoplayer2.upstream.DataSource;

public class b {

    /** DefaultSsChunkSource.Factory. */
    public static final class a {
        public a(DataSource.Factory dataSourceFactory) {
        }
    }
}
