/*
 * Runs once at process start, before any activity is created: initializes Google Mobile Ads with
 * AppStartupCallback and creates an AppOpenManager bound to the application.
 */
package com.calrelio.application.snack_video_status;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.calrelio.application.snack_video_status.util.AppOpenManager;

import app.core.AppStartupCallback;

public class MyApplication extends Application {

    public static int defaultValue;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AppStartupCallback.INSTANCE);
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
