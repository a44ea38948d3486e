package app.core;

import com.calrelio.application.snack_video_status.MyApplication;

import h.d.b.b.a.x.b;
import h.d.b.b.a.x.c;

/**
 * A single shared callback is used, since it keeps no state of its own.
 */
public final class AppStartupCallback implements c {
    public static final AppStartupCallback INSTANCE = new AppStartupCallback();

    // The status is ignored; only MyApplication's field is read.
    @Override
    public final void a(b initializationStatus) {
        // The value read here is not used for anything.
        int i = MyApplication.defaultValue;
    }
}
