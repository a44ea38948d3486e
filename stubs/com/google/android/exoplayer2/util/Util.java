// Stand-in for the ExoPlayer library (2.11, Util): the two helpers this app calls.
package com.google.android.exoplayer2.util;

import java.util.Formatter;
import java.util.Locale;

public final class Util {

    /**
     * Content type from a file name or URI path: 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml,
     * optionally followed by /manifest or /manifest(...)), 2 HLS (.m3u8), 3 anything else.
     */
    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return 0;
        }
        if (name.endsWith(".m3u8")) {
            return 2;
        }
        if (name.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        }
        return 3;
    }

    /**
     * Writes timeMs as "h:mm:ss" (when there are hours) or "mm:ss", rounded to the nearest second,
     * into builder through formatter. An unset time (Long.MIN_VALUE + 1) counts as 0.
     */
    public static String getStringForTime(StringBuilder builder, Formatter formatter, long timeMs) {
        if (timeMs == -9223372036854775807L) {
            timeMs = 0;
        }
        // No leading minus for negatives as in ExoPlayer: -61000 gives -1:00, not -01:01.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
