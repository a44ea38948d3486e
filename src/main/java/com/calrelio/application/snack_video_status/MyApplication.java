package com.calrelio.application.snack_video_status;

import android.app.Application;

import com.calrelio.application.snack_video_status.util.AppOpenManager;

import h.d.b.a.l1.e;
import app.core.AppStartupCallback;

/**
 * Application subclass; runs once per process before any activity.
 */
public class MyApplication extends Application {

    public static int defaultValue;

    @Override
    public void onCreate() {
        super.onCreate();
        e.o(this, AppStartupCallback.INSTANCE);
        // The manager is not stored here, so this reference goes out of scope once onCreate
        // returns.
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
