// Stand-in for Google Mobile Ads, obfuscated wrapper that hands a native-ad-loaded listener to the loader.
// The stand-in loader never loads a native ad, so the listener is never called.
package h.d.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class hg {
    public hg(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
