/*
 * Walks the app from its launcher entry through each screen it opens by itself, in Robolectric
 * with native graphics so that views really draw. start switches between idling the main looper
 * and taking the next started intent, then builds each activity with open and captures it with
 * snap. It stops after the first idle round in which nothing new starts.
 */
package com.calrelio.application.snack_video_status;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.VideoApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in API server on this machine, then the manifest's launcher
 * activity in Robolectric, the main looper run through the splash, a PNG of each screen reached
 * under target/screens/, and the activity showing printed. Run by name only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.setProperty("api.base.url", VideoApiServer.start(0));
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        int screen = 0;
        // The clock is Robolectric's, so four simulated seconds pass with no real wait and let
        // delayed posts run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        snap(activity, ++screen);
        while (true) {
            // Each round takes at most one queued intent, so several started together come out in
            // later rounds; null ends the walk.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = open(next);
            snap(activity, ++screen);
        }
        System.out.println("Showing: " + activity.getClass().getName());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: no component gives a NullPointerException, and a non-Activity
        // class a ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void snap(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the second screen of a class named MainActivity is saved as
        // 2-MainActivity.png, replacing the file from an earlier run.
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + file);
    }
}
