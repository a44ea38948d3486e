// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.m1.r = VideoRendererEventListener).
package h.d.b.a.m1;

import android.view.Surface;

import h.d.b.a.b1.d;
import h.d.b.a.f0;

public interface r {

    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void A(Surface surface);

    void I(int count, long elapsedMs);

    void C(d counters);

    void s(d counters);

    void m(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void v(f0 format);
}
