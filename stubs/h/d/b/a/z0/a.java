// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.z0.a = AnalyticsCollector). Collects nothing.
package h.d.b.a.z0;

import h.d.b.a.l1.f_2;

public class a {

    public a(f_2 clock) {
    }
}
