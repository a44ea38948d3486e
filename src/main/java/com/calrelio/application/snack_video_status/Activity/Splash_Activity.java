/*
 * Shows a full-screen splash with a typed-out title, initializes both ad SDKs, creates an
 * AppOpenManager for this activity and, five seconds later, runs SplashNavigateRunnable.
 */
package com.calrelio.application.snack_video_status.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.calrelio.application.snack_video_status.R;
import com.calrelio.application.snack_video_status.util.AppOpenManager;
import com.calrelio.application.snack_video_status.util.Typewriter;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.SplashNavigateRunnable;
import app.callbacks.SplashInitListener;

public class Splash_Activity extends AppCompatActivity {

    public Typewriter typewriter;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Keeps the screen awake and hides the status bar while the splash is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        MobileAds.initialize(this, SplashInitListener.INSTANCE);
        AudienceNetworkAds.initialize(this);

        typewriter = (Typewriter) findViewById(R.id.text);

        // start the typing animation of the title
        typewriter.text = "Snack Video\nStatus";
        // Resets the typing state in place: the target text, position 0 and an empty displayed
        // text. Any pending characterAdder post is then removed before the first one is scheduled
        // after delay, so at most one is queued at this point.
        typewriter.index = 0;
        typewriter.setText("");
        typewriter.handler.removeCallbacks(typewriter.characterAdder);
        typewriter.handler.postDelayed(typewriter.characterAdder, typewriter.delay);

        appOpenManager = new AppOpenManager(Splash_Activity.this);

        Handler handler = new Handler();
        // The handler binds to the main looper because onCreate runs on the main thread; the
        // runnable fires after 5000 ms.
        handler.postDelayed(new SplashNavigateRunnable(Splash_Activity.this), 5000);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
