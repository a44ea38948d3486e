// Stand-in for Google Mobile Ads, obfuscated name of AdRequest (and of its Builder, nested `a`).
package h.d.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(a builder) {
    }

    public static class a extends AdRequest.Builder {
    }
}
