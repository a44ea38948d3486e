// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.n0 = PlaybackParameters): type only.
package h.d.b.a;

public class n0 {
}
