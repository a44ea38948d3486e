// Stand-in for Google Mobile Ads, obfuscated name of formats.NativeAdOptions (and its Builder, nested `a`):
// default options only.
package h.d.b.b.a.v;

public class d {
    public d(a builder) {
    }

    public static class a {
    }
}
