// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.i1.h_2 = TrackSelectionArray): type only.
package h.d.b.a.i1;

public class h_2 {
}
