// Stand-in for Google Mobile Ads, obfuscated placeholder that x1 is built from.
package h.d.b.b.e.a;

public class y1 {
}
