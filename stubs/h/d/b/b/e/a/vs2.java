// Stand-in for Google Mobile Ads, obfuscated wrapper that hands an AdListener to the loader.
package h.d.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class vs2 {
    final AdListener a;

    public vs2(AdListener listener) {
        this.a = listener;
    }
}
