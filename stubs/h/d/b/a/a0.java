// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.a0 = ExoPlaybackException): type only.
package h.d.b.a;

public class a0 extends Exception {
}
