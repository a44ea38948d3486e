// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.z = DefaultRenderersFactory). Nothing is rendered.
package h.d.b.a;

import android.content.Context;

public class z {

    public z(Context context) {
    }
}
