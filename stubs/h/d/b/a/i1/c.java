// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.i1.c = DefaultTrackSelector). Selects nothing.
package h.d.b.a.i1;

public class c {

    public c(a.d trackSelectionFactory) {
    }
}
