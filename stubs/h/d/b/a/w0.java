// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.w0 = Timeline).
package h.d.b.a;

public abstract class w0 {

    public abstract boolean p();

    public abstract c m(int windowIndex, c window);

    /** Timeline.Window. */
    public static final class c {
        public boolean f;
    }
}
