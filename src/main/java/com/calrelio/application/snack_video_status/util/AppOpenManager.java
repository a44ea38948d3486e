package com.calrelio.application.snack_video_status.util;

import android.content.Context;

/**
 * Shows an app-open ad when one is available. No app-open ad is ever loaded, so there is never one
 * to show.
 */
public class AppOpenManager {

    /**
     * The context is neither stored nor used.
     */
    public AppOpenManager(Context context) {
    }

    // Shows the app-open ad if one is available.
    public void j() {
    }
}
