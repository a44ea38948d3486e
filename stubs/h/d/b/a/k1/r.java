// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.r = DefaultDataSourceFactory). Opens nothing.
package h.d.b.a.k1;

import android.content.Context;

public class r implements k_2.a {

    public r(Context context, p listener, k_2.a baseDataSourceFactory) {
    }
}
