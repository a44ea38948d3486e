// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.h0 = TrackGroupArray): type only.
package h.d.b.a.g1;

public class h0 {
}
