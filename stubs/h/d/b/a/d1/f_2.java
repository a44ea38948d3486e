// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.d1.f_2 = DefaultExtractorsFactory). Extracts nothing.
package h.d.b.a.d1;

public class f_2 {
}
