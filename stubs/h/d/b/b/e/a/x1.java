// Stand-in for Google Mobile Ads, obfuscated loader used when building the real one failed: it loads nothing.
package h.d.b.b.e.a;

public class x1 implements m {
    public x1(y1 placeholder) {
    }

    @Override
    public void c1(j1 request, int count) {
    }
}
