/*
 * Gives Mobile Ads initialization a single completion callback that ignores the status, so the
 * result has no effect here.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class HomeInitListener implements OnInitializationCompleteListener {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final HomeInitListener INSTANCE = new HomeInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization status is not used.
    }
}
