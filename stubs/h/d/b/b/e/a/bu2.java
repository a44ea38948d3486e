// Stand-in for Google Mobile Ads, obfuscated holder of the ads client singleton (j) and its API factory (b).
package h.d.b.b.e.a;

public class bu2 {
    public static final bu2 j = new bu2();
    public final zt2 b = new zt2();
}
