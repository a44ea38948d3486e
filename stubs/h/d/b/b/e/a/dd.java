// Stand-in for Google Mobile Ads, obfuscated mediation adapter creator (there are no adapters here).
package h.d.b.b.e.a;

public class dd {
}
