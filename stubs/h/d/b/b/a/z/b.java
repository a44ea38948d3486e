// Stand-in for Google Mobile Ads, obfuscated name of InterstitialAdLoadCallback: a(l_2) the load failed,
// b(Object) the loaded interstitial (an h.d.b.b.a.z.a).
package h.d.b.b.a.z;

import h.d.b.b.a.l_2;

public abstract class b {
    public abstract void a(l_2 error);

    public abstract void b(Object ad);
}
