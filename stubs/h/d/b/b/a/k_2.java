// Stand-in for Google Mobile Ads, obfuscated name of FullScreenContentCallback: a() dismissed,
// b(a) failed to show, c() and d() the other full-screen events.
package h.d.b.b.a;

public abstract class k_2 {
    public abstract void a();

    public abstract void b(a error);

    public abstract void c();

    public abstract void d();
}
