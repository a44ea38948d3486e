// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.f1.f_2 = MetadataOutput).
package h.d.b.a.f1;

public interface f_2 {

    void H(a metadata);
}
