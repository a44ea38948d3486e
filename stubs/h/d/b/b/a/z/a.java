// Stand-in for Google Mobile Ads, obfuscated name of interstitial.InterstitialAd. a(...) is the load; it
// always reports "no fill" (code 3), posted to the main looper, so no instance is ever handed out.
// b(k_2) sets the full-screen callback, d(Activity) shows the ad.
package h.d.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h.d.b.b.a.f_2;
import h.d.b.b.a.k_2;
import h.d.b.b.a.l_2;

public abstract class a {
    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l_2(3, "No fill.")));
    }

    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
