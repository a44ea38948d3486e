// Stand-in for Google Mobile Ads helpers that R8 merged into this class: o(...) is MobileAds.initialize
// (no adapters to start; the listener is told, posted to the main looper), h(...) is checkNotNull.
package h.d.b.a.l1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h.d.b.b.a.x.b;
import h.d.b.b.a.x.c;

public class e {
    public static void o(Context context, c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b()));
    }

    public static <T> T h(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
