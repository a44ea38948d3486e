// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.p = DefaultBandwidthMeter). Measures nothing.
package h.d.b.a.k1;

import android.content.Context;
import android.util.SparseArray;

import h.d.b.a.l1.f_2;

public class p {

    /** The process-wide instance, made on first use by the caller. */
    public static p s;

    public p(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight, f_2 clock, boolean resetOnNetworkTypeChange) {
    }

    /** DefaultBandwidthMeter.Builder: holds the constructor's arguments. */
    public static final class a {
        public Context a;
        public SparseArray<Long> b;
        public int c;
        public f_2 d;
        public boolean e;

        public a(Context context) {
            a = context == null ? null : context.getApplicationContext();
            b = new SparseArray<>();
            c = 2000;
            d = f_2.a;
            e = true;
        }
    }
}
