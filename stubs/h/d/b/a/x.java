// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.x = DefaultLoadControl): type only.
package h.d.b.a;

public class x {
}
