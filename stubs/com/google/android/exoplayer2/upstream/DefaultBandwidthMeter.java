// Stand-in for the ExoPlayer library (2.11, DefaultBandwidthMeter). Measures nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.exoplayer2.util.Clock;

public class DefaultBandwidthMeter {

    /** The process-wide instance, made on first use by the caller. */
    public static DefaultBandwidthMeter singletonInstance;

    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
    }

    /** Holds the constructor's arguments. */
    public static final class Builder {
        public Context context;
        public SparseArray<Long> initialBitrateEstimates;
        public int slidingWindowMaxWeight;
        public Clock clock;
        public boolean resetOnNetworkTypeChange;

        public Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
            // Empty here; ExoPlayer fills estimates for the device's country.
            initialBitrateEstimates = new SparseArray<>();
            slidingWindowMaxWeight = 2000;
            clock = Clock.DEFAULT;
            resetOnNetworkTypeChange = true;
        }
    }
}
