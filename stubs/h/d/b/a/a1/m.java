// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.a1.m = AudioRendererEventListener).
package h.d.b.a.a1;

import h.d.b.a.b1.d;
import h.d.b.a.f0;

public interface m {

    void l(int audioSessionId);

    void z(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void e(d counters);

    void k(d counters);

    void D(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void o(f0 format);
}
