// Stand-in for Google Mobile Ads, obfuscated name of AdError (why a full-screen ad could not be shown).
package h.d.b.b.a;

public class a {
}
