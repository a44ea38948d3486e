// Stand-in for Google Mobile Ads, obfuscated name of OnInitializationCompleteListener.
package h.d.b.b.a.x;

public interface c {
    void a(b status);
}
