// Stand-in for Google Mobile Ads, obfuscated name of LoadAdError.
package h.d.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public class l_2 extends LoadAdError {
    public l_2(int code, String message) {
        super(code, message);
    }
}
