// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.f1.a = Metadata): type only.
package h.d.b.a.f1;

public class a {
}
