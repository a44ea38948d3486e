// Stand-in for a Google Mobile Ads helper that R8 merged into this class: h(...) is Preconditions'
// checkNotNull.
package h.d.b.a.l1;

public class e {
    public static <T> T h(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
