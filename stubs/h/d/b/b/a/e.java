// Stand-in for Google Mobile Ads, obfuscated name of AdLoader: the built native-ad loader, its request
// converter and its context.
package h.d.b.b.a;

import android.content.Context;

import h.d.b.b.e.a.ct2;
import h.d.b.b.e.a.m;

public class e {
    public final ct2 a;
    public final Context b;
    public final m c;

    public e(Context context, m loader, ct2 requestConverter) {
        this.b = context;
        this.c = loader;
        this.a = requestConverter;
    }
}
