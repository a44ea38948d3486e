/*
 * Runs the play screen under Robolectric on test-server media and checks playback timing,
 * on-screen text, touch gestures, orientation, quality switching, related videos, the mail request
 * and the rating prompt tied to back presses. The ExoPlayer instance lives on the screen's video
 * view and is awaited in real time through TestSupport.await. Playback position and the app's
 * delays move only when the main looper is idled, so most position checks are exact. Two tests act
 * on app parts directly: the media-source choice by path, and the swipe-seek clamp at the ends of
 * the video.
 */
package app;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.state.AdCategoryState;
import app.player.source.MediaSourceFactory;
import app.util.AppCounters;
import app.video.status.core.player.ui.PlayerScreen;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The play screen, its media-source choice and the swipe-seek clamp. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        TestSupport.useServer();
        AdCategoryState.primaryId = "3";
        AdCategoryState.primaryName = "Gujarati";
        AdCategoryState.categoryId = "4";
        AdCategoryState.categoryName = "Funny";
        // The counter is static and would carry across tests, so it starts each test at zero.
        AppCounters.backPressCount = 0;
    }

    /** Opens the play screen for video 9 (Garba Comedy Night, 39 s) as a list does. */
    private static ActivityController<Play_Video_Activity> open() {
        // Extras under the keys the play screen reads; v9.mp4 is 39 s long, as the duration checks
        // show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Play_Video_Activity.class)
                .putExtra("VideoURl", TestSupport.media("v9.mp4")).putExtra("getVideoID", "9")
                .putExtra("getVideoTitle", "Garba Comedy Night").putExtra("getView", "2050")
                .putExtra("getDownload", "610").putExtra("getThumbUrl", TestSupport.media("t9.png")).putExtra("getLiked", "830");
        return Robolectric.buildActivity(Play_Video_Activity.class, intent).setup();
    }

    private static SimpleExoPlayer ready(Play_Video_Activity activity) {
        // Waits in real time for a player with a known duration, which means the media is
        // prepared; the field holds a new player whenever another video starts.
        TestSupport.await(() -> activity.videoView.player != null && activity.videoView.player.getDuration() > 0);
        return activity.videoView.player;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; only the action and position matter to the
        // gestures.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * With release false the gesture stays open, so the overlay can be read mid-drag.
     */
    private static void swipe(View view, float x0, float y0, float x1, float y1, boolean release) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        if (release) {
            touch(view, MotionEvent.ACTION_UP, x1, y1);
        }
    }

    private static int topIcon(TextView view) {
        // Compound drawables come ordered left, top, right, bottom; the overlay's icon is the top
        // one.
        Drawable top = view.getCompoundDrawables()[1];
        return shadowOf(top).getCreatedFromResId();
    }

    private static String clock(long ms) {
        // Rounds to the nearest second: 12499 ms gives 12, "00:12", and 12500 ms gives 13.
        long s = (ms + 500) / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only rows laid out on screen are children, so the count depends on the screen's height.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void playsWithTitleAndViewsAndPausesWhenLeaving() {
        ActivityController<Play_Video_Activity> controller = open();
        Play_Video_Activity activity = controller.get();
        assertEquals("Garba Comedy Night", activity.nm.getText().toString());
        assertTrue(activity.vc.getText().toString().endsWith("2050 | Funny"));
        TextView title = activity.videoView.controlView.findViewById(R.id.title);
        assertEquals("Garba Comedy Night\n2050 | Funny", title.getText().toString());
        assertEquals("Gujarati", activity.txt.getText().toString());

        SimpleExoPlayer player = ready(activity);
        assertTrue(player.getPlayWhenReady());
        assertEquals(39000, player.getDuration());
        long start = player.getCurrentPosition();
        idle(2000);
        // Two seconds of idle move the position by exactly 2000 ms; after pause the same idle
        // leaves it where it was.
        assertEquals(start + 2000, player.getCurrentPosition());

        controller.pause();
        assertFalse(player.getPlayWhenReady());
        idle(2000);
        assertEquals(start + 2000, player.getCurrentPosition());

        controller.stop().destroy();
        // Destroy releases the player and clears the field.
        assertNull(activity.videoView.player);
    }

    @Test
    public void swipesSeekSetVolumeAndBrightnessWithOverlay() {
        Play_Video_Activity activity = open().get();
        SimpleExoPlayer player = ready(activity);
        PlayerScreen screen = activity.videoView.controlView;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // A fifth of the shorter screen side, the height of each vertical drag.
        float lift = 0.2f * Math.min(width, metrics.heightPixels);

        // 2 cm to the right: forward seek, "target/duration" with the fast-forward icon.
        swipe(screen, 40, 100, 40 + 2 / 2.54f * metrics.xdpi, 100, false);
        // Centimetres become pixels through xdpi/2.54; the move seeks at once, so the position
        // read now is the target.
        long target = player.getCurrentPosition();
        assertTrue(target > 0 && target < 39000);
        assertEquals(View.VISIBLE, screen.gestureInfo.getVisibility());
        assertEquals(clock(target) + "/00:39", screen.gestureInfo.getText().toString());
        assertEquals(R.drawable.ic_fast_forward_white_36dp, topIcon(screen.gestureInfo));
        // Further moves and the release measure from the touch-down point too: the seeks don't add
        // up (the video plays on a few ms meanwhile).
        touch(screen, MotionEvent.ACTION_MOVE, 40 + 2 / 2.54f * metrics.xdpi, 100);
        touch(screen, MotionEvent.ACTION_UP, 40 + 2 / 2.54f * metrics.xdpi, 100);
        // The 100 ms tolerance covers playback between the move and the release.
        assertEquals(target, player.getCurrentPosition(), 100);
        assertEquals(View.GONE, screen.gestureInfo.getVisibility());

        // Right side, upwards: music volume up.
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        swipe(screen, width - 20, 150, width - 20, 150 - lift, true);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertTrue(volume > before);
        // The percentage is volume*100/max in integer maths, e.g. volume 8 of max 15 shows 53.
        assertEquals(activity.getString(R.string.volume_changing, volume * 100 / max), screen.gestureInfo.getText().toString());
        assertEquals(R.drawable.ic_volume_up_white_36dp, topIcon(screen.gestureInfo));

        // Left side, upwards: window brightness.
        assertEquals(-1f, activity.getWindow().getAttributes().screenBrightness, 0f);
        // -1 means the window sets no brightness of its own; the drag starts at 0.6 and a lift of
        // a fifth of the short side adds 0.2, giving 0.8 shown as 80.
        swipe(screen, 20, 150, 20, 150 - lift, true);
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        assertEquals(0.8f, brightness, 0.001f);
        assertEquals(activity.getString(R.string.brightness_changing, 80), screen.gestureInfo.getText().toString());
        assertEquals(R.drawable.ic_brightness_6_white_36dp, topIcon(screen.gestureInfo));

        // Automatic brightness that the app may not switch off: the drag still starts from 0.6.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 1);
        shadowOf((AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertFalse(Settings.System.canWrite(activity));
        // A fresh screen picks up the settings when it starts, and the same lift still ends at
        // 0.8.
        Play_Video_Activity auto = open().get();
        swipe(auto.videoView.controlView, 20, 150, 20, 150 - lift, true);
        assertEquals(0.8f, auto.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void landscapeFillsTheScreenAndPortraitRestores() {
        ActivityController<Play_Video_Activity> controller = open();
        Play_Video_Activity activity = controller.get();
        ViewGroup.LayoutParams portrait = activity.videoView.getLayoutParams();
        assertTrue(portrait.height > 0);

        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // The same instance after the change shows the screen handles the change itself instead of
        // being recreated.
        assertSame(activity, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.videoView.getLayoutParams().height);

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        // Back in portrait the view gets the very LayoutParams object it had before the turn.
        assertSame(portrait, activity.videoView.getLayoutParams());
    }

    @Test
    public void qualityListSwitchesSourceAtTheSamePosition() {
        Play_Video_Activity activity = open().get();
        SimpleExoPlayer player = ready(activity);
        TextView label = activity.videoView.controlView.qualityText;
        ViewGroup container = activity.videoView.qualityContainer;
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("1080p", label.getText().toString());
        // Twelve seconds of playback, so the switch happens well past the start.
        idle(12000);

        label.performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
        idle(100);
        RecyclerView rows = activity.findViewById(R.id.exo_player_quality_container);
        // Two quality rows are shown; row 1 is 720p.
        assertEquals(2, rows.getChildCount());
        assertEquals("720p", ((TextView) rows.getChildAt(1).findViewById(R.id.qualityDes)).getText().toString());
        long position = player.getCurrentPosition();
        assertTrue(position >= 12000);
        rows.getChildAt(1).performClick();
        assertEquals("720p", label.getText().toString());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(-9223372036854775807L, player.getDuration()); // prepared again with the new source
        // The position carries over to the new source before it is prepared, and play resumes once
        // it loads.
        assertEquals(position, player.getCurrentPosition());
        TestSupport.await(() -> player.getDuration() == 39000);
        assertTrue(player.getPlayWhenReady());

        label.performClick();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Tapping the container's first child also closes the list.
        container.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    @Config(qualifiers = "h900dp") // a screen tall enough to show the three related rows
    public void relatedVideosListedAndPlayedInPlace() {
        // Three rows fit only on the 900dp-tall screen set above; the playing video is one of
        // them.
        Play_Video_Activity activity = open().get();
        SimpleExoPlayer first = ready(activity);
        TestSupport.await(() -> activity.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("Kite Day Mix-up", "Dhokla Party Laughs", "Garba Comedy Night"), rowTitles(activity.recyclerView));

        activity.recyclerView.getChildAt(0).performClick();
        // The first tap needs 1.4 s in all before the new title and URL are set.
        idle(400);
        idle(1000);
        TextView title = activity.videoView.controlView.findViewById(R.id.title);
        assertEquals("Kite Day Mix-up\n870 | Funny", title.getText().toString());
        assertEquals(TestSupport.media("v11.mp4"), activity.videoUrl);
        assertEquals("11", activity.videoId);
        SimpleExoPlayer player = ready(activity);
        // A new player instance is made for the new URL, and the 45 s duration confirms the other
        // file.
        assertNotSame(first, player);
        assertEquals(45000, player.getDuration());
        assertTrue(player.getPlayWhenReady());
        // The played row drops out: three rows become two, and after the next tap one.
        TestSupport.await(() -> activity.recyclerView.getChildCount() == 2);
        assertEquals(Arrays.asList("Dhokla Party Laughs", "Garba Comedy Night"), rowTitles(activity.recyclerView));

        // The next tap plays at once (no wait dialog every other time), the last row included.
        activity.recyclerView.getChildAt(1).performClick();
        idle(400);
        assertEquals(TestSupport.media("v9.mp4"), activity.videoUrl);
        assertEquals(39000, ready(activity).getDuration());
        TestSupport.await(() -> activity.recyclerView.getChildCount() == 1);
        assertEquals(Arrays.asList("Dhokla Party Laughs"), rowTitles(activity.recyclerView));
    }

    @Test
    public void moreButtonMailsTheRequestOrToastsWithoutMailApp() {
        Play_Video_Activity activity = open().get();
        activity.more.performClick();
        idle(400);
        // Without a mail app nothing starts and a toast explains; once a package is installed the
        // click starts a chooser wrapping an ACTION_SEND aimed at it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());

        PackageInfo gmail = new PackageInfo();
        gmail.packageName = "com.google.android.gm";
        gmail.applicationInfo = new ApplicationInfo();
        gmail.applicationInfo.packageName = gmail.packageName;
        shadowOf(activity.getPackageManager()).installPackage(gmail);
        activity.more.performClick();
        idle(400);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        // The subject is compared with any newline made a space.
        assertEquals("Request Video For Snack Video Status", mail.getStringExtra(Intent.EXTRA_SUBJECT).replace('\n', ' '));
    }

    @Test
    public void backFinishesAndEveryFourthPressAsksForARating() {
        Play_Video_Activity arrow = open().get();
        arrow.backward.performClick();
        idle(400);
        assertTrue(arrow.isFinishing());
        // The arrow counts as press 1; presses 2 and 3 store their count under SNOW_DENSITY and
        // finish normally.
        for (int press = 2; press <= 3; press++) {
            Play_Video_Activity activity = open().get();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(press, activity.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("SNOW_DENSITY", -1));
        }

        // The fourth press stores 0, keeps the screen open and shows the rating dialog; Rate
        // starts the market link, closes the dialog and finishes.
        Play_Video_Activity fourth = open().get();
        fourth.onBackPressed();
        assertFalse(fourth.isFinishing());
        assertEquals(0, fourth.getSharedPreferences("YOUR_PREF_NAME", Context.MODE_PRIVATE).getInt("SNOW_DENSITY", -1));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(fourth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + fourth.getPackageName()), store.getData());
        assertFalse(rate.isShowing());
        assertTrue(fourth.isFinishing());

        // Presses five to seven, then the eighth shows a new rating dialog; Not now closes it and
        // finishes without starting anything.
        for (int press = 1; press <= 3; press++) {
            open().get().onBackPressed();
        }
        Play_Video_Activity eighth = open().get();
        eighth.onBackPressed();
        Dialog notNow = ShadowDialog.getLatestDialog();
        assertNotSame(rate, notNow);
        notNow.findViewById(R.id.notnow).performClick();
        assertFalse(notNow.isShowing());
        assertNull(shadowOf(eighth).getNextStartedActivity());
        assertTrue(eighth.isFinishing());
    }

    @Test
    public void mediaSourceTypeIsChosenFromThePath() {
        MediaSourceFactory factory = new MediaSourceFactory(RuntimeEnvironment.getApplication());
        // The path decides the type: .mp4 gives an extractor source, .mpd DASH, .ism/Manifest
        // SmoothStreaming, and .m3u8 is rejected with the type number in the message.
        assertTrue(factory.createMediaSource(Uri.parse(TestSupport.media("v9.mp4")), null) instanceof ExtractorMediaSource);
        assertTrue(factory.createMediaSource(Uri.parse("http://127.0.0.1/live/stream.mpd"), null) instanceof DashMediaSource);
        assertTrue(factory.createMediaSource(Uri.parse("http://127.0.0.1/live/stream.ism/Manifest"), null) instanceof SsMediaSource);
        IllegalStateException hls = assertThrows(IllegalStateException.class,
                () -> factory.createMediaSource(Uri.parse("http://127.0.0.1/live/stream.m3u8"), null));
        assertEquals("Unsupported type: 2", hls.getMessage());
    }

    @Test
    public void swipeSeekClampsToTheVideoAndIsIgnoredWhenLocked() {
        Play_Video_Activity activity = open().get();
        SimpleExoPlayer player = ready(activity);
        PlayerScreen screen = activity.videoView.controlView;
        int width = activity.getResources().getDisplayMetrics().widthPixels;

        // A drag across nearly the whole width overshoots the 39 s video, so the target is clamped
        // to its end; the reverse drag clamps to 0.
        swipe(screen, 5, 100, width - 5, 100, false);
        assertEquals("00:39/00:39", screen.gestureInfo.getText().toString());
        touch(screen, MotionEvent.ACTION_UP, width - 5, 100);
        // Release applies the clamped target; with no idle in between, playback adds nothing.
        assertEquals(39000, player.getCurrentPosition());
        swipe(screen, width - 5, 100, 5, 100, false);
        assertEquals("00:00/00:39", screen.gestureInfo.getText().toString());
        touch(screen, MotionEvent.ACTION_UP, 5, 100);
        assertEquals(0, player.getCurrentPosition());

        // Locked, the drag is ignored: no seek, and the overlay stays hidden.
        screen.locked = true;
        swipe(screen, 5, 100, width - 5, 100, false);
        assertEquals(0, player.getCurrentPosition());
        assertEquals(View.GONE, screen.gestureInfo.getVisibility());
    }
}
