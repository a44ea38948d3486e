// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.l1.f_2 = Clock).
package h.d.b.a.l1;

public interface f_2 {

    /** Clock.DEFAULT. */
    f_2 a = new f_2() {
    };
}
