// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.p0 = Player): only the members this app calls.
package h.d.b.a;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface p0 {

    w0 t();

    int w();

    long getDuration();

    long x();

    boolean k();

    void d(boolean playWhenReady);

    void b(long positionMs);

    /**
     * Player.EventListener; every callback does nothing unless overridden.
     */
    interface a {
        default void t(w0 timeline, int reason) {
            o0.j(this, timeline, reason);
        }

        default void p(w0 timeline, Object manifest, int reason) {
        }

        default void B(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void h(boolean playWhenReady, int playbackState) {
        }

        default void f(int playbackSuppressionReason) {
        }

        default void L(boolean isPlaying) {
        }

        default void E(boolean isLoading) {
        }

        default void j(boolean shuffleModeEnabled) {
        }

        default void d(int reason) {
        }

        default void q(int repeatMode) {
        }

        default void r(a0 error) {
        }

        default void G(n0 playbackParameters) {
        }

        default void c() {
        }
    }
}
