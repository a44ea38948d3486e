package app.util;

/** Counters of the play screen kept for the whole process. */
public final class AppCounters {
    /** Set to 1 once the play screen has been opened. */
    public static int openCount;
    /** Back presses on the play screen; the fourth shows the rate dialog. */
    public static int backPressCount;

    /**
     * The static fields reset only when the process restarts.
     */
    private AppCounters() {
    }
}
