// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.b1.d = DecoderCounters): type only.
package h.d.b.a.b1;

public class d {
}
