// Stand-in for the ExoPlayer library (2.11, AnalyticsCollector). Collects nothing.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

public class AnalyticsCollector {

    public AnalyticsCollector(Clock clock) {
    }
}
