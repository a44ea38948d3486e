// Stand-in for Google Mobile Ads, obfuscated name of InterstitialAdLoadCallback: a(LoadAdError) the load failed,
// b(Object) the loaded interstitial (an h.d.b.b.a.z.a).
package h.d.b.b.a.z;

import com.google.android.gms.ads.LoadAdError;

public abstract class b {
    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
