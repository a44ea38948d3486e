// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.o0 = the companion of Player.EventListener's default methods).
package h.d.b.a;

public final class o0 {

    public static void d(p0.a listener, int playbackSuppressionReason) {
    }

    /** The two-argument timeline callback hands on to the three-argument one, with no manifest. */
    public static void j(p0.a listener, w0 timeline, int reason) {
        listener.p(timeline, null, reason);
    }

    public static void a(p0.a listener, boolean isPlaying) {
    }
}
