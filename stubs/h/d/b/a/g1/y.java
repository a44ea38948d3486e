// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.g1.y = MediaSourceEventListener).
package h.d.b.a.g1;

import java.io.IOException;

public interface y {

    void y(int windowIndex, w.a mediaPeriodId);

    void u(int windowIndex, w.a mediaPeriodId);

    void w(int windowIndex, w.a mediaPeriodId);

    void x(int windowIndex, w.a mediaPeriodId, b loadEventInfo, c mediaLoadData);

    void n(int windowIndex, w.a mediaPeriodId, b loadEventInfo, c mediaLoadData);

    void g(int windowIndex, w.a mediaPeriodId, b loadEventInfo, c mediaLoadData);

    void i(int windowIndex, w.a mediaPeriodId, b loadEventInfo, c mediaLoadData, IOException error, boolean wasCanceled);

    void J(int windowIndex, w.a mediaPeriodId, c mediaLoadData);

    void K(int windowIndex, w.a mediaPeriodId, c mediaLoadData);

    /** LoadEventInfo. */
    final class b {
    }

    /** MediaLoadData. */
    final class c {
    }
}
