// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.f0 = Format): type only.
package h.d.b.a;

public class f0 {
}
