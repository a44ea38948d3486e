// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.l0.h_2 = DefaultDashChunkSource).
package h.d.b.a.g1.l0;

import h.d.b.a.k1.k_2;

public class h_2 {

    /** DefaultDashChunkSource.Factory. */
    public static final class a {
        public a(k_2.a dataSourceFactory) {
        }
    }
}
