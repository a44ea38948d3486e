// Stand-in for Google Mobile Ads, obfuscated name of interstitial.InterstitialAd. a(...) is the load; it
// always reports "no fill" (code 3), posted to the main looper, so no instance is ever handed out.
// b(k_2) sets the full-screen callback, d(Activity) shows the ad.
package h.d.b.b.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import h.d.b.b.a.k_2;

public abstract class a {
    public static void a(Context context, String adUnitId, AdRequest request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError(3, "No fill.")));
    }

    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
