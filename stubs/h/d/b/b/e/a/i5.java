// Stand-in for Google Mobile Ads, obfuscated parcel of the native ad options.
package h.d.b.b.e.a;

public class i5 {
    public i5(h.d.b.b.a.v.d options) {
    }
}
