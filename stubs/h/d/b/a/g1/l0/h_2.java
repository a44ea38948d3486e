// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.l0.h_2 = DefaultDashChunkSource).
package h.d.b.a.g1.l0;

import com.google.android.exoplayer2.upstream.DataSource;

public class h_2 {

    /** DefaultDashChunkSource.Factory. */
    public static final class a {
        public a(DataSource.Factory dataSourceFactory) {
        }
    }
}
