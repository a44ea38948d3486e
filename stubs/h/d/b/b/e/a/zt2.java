// Stand-in for Google Mobile Ads, obfuscated client API factory (passed to wt2 only).
package h.d.b.b.e.a;

public class zt2 {
}
