// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.i1.a = AdaptiveTrackSelection).
package h.d.b.a.i1;

import h.d.b.a.k1.p;

public class a {

    /** AdaptiveTrackSelection.Factory. */
    public static final class d {
        public d(p bandwidthMeter) {
        }
    }
}
