// Stand-in for the ExoPlayer library (2.11, AdaptiveTrackSelection).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class AdaptiveTrackSelection {

    public static final class Factory {
        /**
         * Ignores the meter, which ExoPlayer's factory keeps.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
