// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.k_2 = DataSource): type only.
package h.d.b.a.k1;

public interface k_2 {

    /** DataSource.Factory. */
    interface a {
    }
}
