// Stand-in for Google Mobile Ads, obfuscated name of AdListener. It is the real-named AdListener under
// its short method names: c(l_2) is onAdFailedToLoad; D, b, f, h are the other events.
package h.d.b.b.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        c((l_2) error);
    }

    public void D() {
    }

    public void b() {
    }

    public void c(l_2 error) {
    }

    public void f() {
    }

    public void h() {
    }
}
