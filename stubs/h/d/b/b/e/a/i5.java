// Stand-in for Google Mobile Ads, obfuscated parcel of the native ad options.
package h.d.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class i5 {
    public i5(NativeAdOptions options) {
    }
}
