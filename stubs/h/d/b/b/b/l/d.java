// Stand-in for Google Mobile Ads, obfuscated name of the SDK's log helper: N1 warns, D1 logs an error.
package h.d.b.b.b.l;

import android.util.Log;

public class d {
    public static void N1(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void D1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
