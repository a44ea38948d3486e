// Stand-in for Google Mobile Ads, obfuscated converter from a built request to what the loader takes;
// the stand-in loader takes the request itself.
package h.d.b.b.e.a;

import android.content.Context;

public class ct2 {
    public static final ct2 a = new ct2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
