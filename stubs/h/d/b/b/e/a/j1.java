// Stand-in for Google Mobile Ads, obfuscated built ad request.
package h.d.b.b.e.a;

public class j1 {
    public j1(i1 builder) {
    }
}
