// Stand-in for Google Mobile Ads, obfuscated name of InitializationStatus (no mediation adapters here).
package h.d.b.b.a.x;

public class b {
}
