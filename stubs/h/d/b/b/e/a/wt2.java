// Stand-in for Google Mobile Ads, obfuscated task that creates an AdLoader.Builder (a p) for an ad unit.
package h.d.b.b.e.a;

import android.content.Context;

public class wt2 {
    public wt2(zt2 client, Context context, String adUnitId, dd adapterCreator) {
    }

    public Object d(Context context, boolean flag) {
        return new p();
    }
}
