/*
 * Serves as the completion listener for Google Mobile Ads initialization. A single shared instance
 * is exposed as INSTANCE, so callers pass the same object every time.
 */
package app.core;

import com.calrelio.application.snack_video_status.MyApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppStartupCallback implements OnInitializationCompleteListener {
    /**
     * The instance is created when the class is loaded and is reused by every caller.
     */
    public static final AppStartupCallback INSTANCE = new AppStartupCallback();

    // The status is ignored; only MyApplication's field is read.
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = MyApplication.defaultValue;
    }
}
