// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.t = DefaultHttpDataSourceFactory). Opens nothing.
package h.d.b.a.k1;

public class t implements k_2.a {

    public t(String userAgent, p listener) {
    }
}
