// Stand-in for the ExoPlayer library (2.11, Timeline).
package com.google.android.exoplayer2;

public abstract class Timeline {

    public abstract boolean isEmpty();

    public abstract Window getWindow(int windowIndex, Window window);

    public static final class Window {
        public boolean isSeekable;
    }
}
