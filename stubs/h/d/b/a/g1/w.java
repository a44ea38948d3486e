// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.w = MediaSource): type only.
package h.d.b.a.g1;

public interface w {

    /** MediaPeriodId. */
    final class a {
    }
}
