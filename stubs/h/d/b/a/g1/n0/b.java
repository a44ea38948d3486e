// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.n0.b = DefaultSsChunkSource).
package h.d.b.a.g1.n0;

import h.d.b.a.k1.k_2;

public class b {

    /** DefaultSsChunkSource.Factory. */
    public static final class a {
        public a(k_2.a dataSourceFactory) {
        }
    }
}
