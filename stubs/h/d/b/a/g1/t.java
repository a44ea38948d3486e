// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.t = ExtractorMediaSource): a progressive media source; it loads nothing.
package h.d.b.a.g1;

import android.net.Uri;
import android.os.Handler;

import h.d.b.a.d1.f_2;
import h.d.b.a.k1.k_2;

public class t implements w {

    public t(Uri uri, k_2.a dataSourceFactory, f_2 extractorsFactory, Handler eventHandler, a eventListener) {
    }

    /** ExtractorMediaSource.EventListener. */
    public interface a {
        void b(java.io.IOException error);
    }
}
