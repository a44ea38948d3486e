/*
 * Runs Play_Video_Activity under Robolectric against the server set up by TestSupport. The tests
 * check the download dialog, the saved file, the downloads table row and the share intents, plus
 * the toasts when a target app is missing or the download fails. The last test builds
 * Home_Activity and its exit dialog to check the Facebook native ad layouts. Each play test opens
 * the screen through open(), and downloads finish off the main thread, so waits use
 * TestSupport.await.
 */
package app;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

import com.facebook.ads.StandInControl;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.core.state.AdCategoryState;
import app.core.util.DatabaseHelper;
import app.data.model.DownloadVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download from the Play screen and the share buttons, with their error paths and the ad fallback. */
@RunWith(RobolectricTestRunner.class)
public class DownloadShareTest {
    private static final String PKG = "com.calrelio.application.snack_video_status";
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        app = RuntimeEnvironment.getApplication();
        // Write permission is granted so the download can write into the public downloads folder
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The OkDownload provider is set up explicitly before any download starts.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        TestSupport.downloadsInExternalStorage();
        // The category state is static and shared by every screen, so each test sets the language
        // and category it expects.
        AdCategoryState.primaryId = "3";
        AdCategoryState.primaryName = "Gujarati";
        AdCategoryState.categoryId = "4";
        AdCategoryState.categoryName = "Funny";
    }

    @After
    public void tearDown() {
        // fill is static, so it is reset after each test to keep it from carrying into the next.
        StandInControl.fill = false;
    }

    @Test
    public void downloadButtonSavesRecordsAndSends() throws Exception {
        Play_Video_Activity play = open("9", "v9.mp4");
        tap(play.downloadimg);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.txt_action_title);
        // The download finishes off the main thread, so the test polls the dialog title instead of
        // idling the looper once.
        TestSupport.await(() -> "Download Complete".contentEquals(title.getText()));
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_percent)).getText().toString());

        File saved = savedFile("9");
        // The saved file must match the served media byte for byte, which shows the whole body was
        // written.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/media/v9.mp4").toPath()),
                Files.readAllBytes(saved.toPath()));
        // get(0) relies on this download being the only row in the table.
        DownloadVideo row = new DatabaseHelper(app).getDownloadedVideos().get(0);
        assertEquals("9", row.videoId);
        assertEquals("Garba Comedy Night", row.videoTitle);
        assertEquals(saved.getAbsolutePath(), row.videoPath);

        View send = dialog.findViewById(R.id.btn_send);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertShares(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "9");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareButtonsDownloadFirstThenShareDirectly() {
        // Registers the three target packages with the shadow package manager so the share paths
        // see them as installed.
        install("com.whatsapp", "com.instagram.android", "com.facebook.katana");
        Play_Video_Activity play = open("10", "v10.mp4");

        // Not downloaded yet: the share button goes through the download, then the Send card opens the chooser.
        tap(play.share);
        // Idling one second lets the click's delayed steps run before the latest dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.txt_action_title);
        TestSupport.await(() -> "Download Complete".contentEquals(title.getText()));
        dialog.findViewById(R.id.btn_send).performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Through the Send card the shared intent names no package, so the chooser offers every
        // app.
        assertNull(assertShares(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "10").getPackage());
        assertTrue(play.appHelper.isDownloaded("10"));

        // Downloaded: every button shares the file at once, with no new dialog.
        tap(play.whatsapp);
        // With the file already downloaded, each app button sends ACTION_SEND straight to that app
        // with no chooser.
        assertEquals("com.whatsapp", target(assertShares(shadowOf(play).getNextStartedActivity(), "10")));
        tap(play.instagram);
        assertEquals("com.instagram.android", target(assertShares(shadowOf(play).getNextStartedActivity(), "10")));
        tap(play.facebook);
        assertEquals("com.facebook.katana", target(assertShares(shadowOf(play).getNextStartedActivity(), "10")));
        tap(play.share);
        chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertShares(chooser.getParcelableExtra(Intent.EXTRA_INTENT), "10");
        // The latest dialog is still the one from the first download, so no new dialog was opened.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Sharing again never downloads again; the table still holds one row.
        assertEquals(1, play.appHelper.getDownloadedVideos().size());
    }

    @Test
    public void missingTargetAppOnlyToasts() {
        Play_Video_Activity play = open("11", "v11.mp4");
        tap(play.whatsapp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.txt_action_title);
        TestSupport.await(() -> "Download Complete".contentEquals(title.getText()));

        dialog.findViewById(R.id.btn_send).performClick();
        // With the app absent, the Send card only toasts and closes the dialog; no activity is
        // started.
        assertEquals("Please Install WhtasApp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(play).getNextStartedActivity());
        assertFalse(dialog.isShowing());

        // Downloaded now, still not installed: the direct path only toasts too.
        tap(play.instagram);
        // For an already downloaded video, the direct path uses its own message, different from
        // the Send card's.
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(play).getNextStartedActivity());
    }

    @Test
    public void failingDownloadToastsAndClosesTheDialog() {
        // missing.mp4 names media the server cannot serve, so the download fails.
        Play_Video_Activity play = open("12", "missing.mp4");
        tap(play.facebook);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.txt_action_title));
        // Waits until the failure path dismisses the dialog by itself.
        TestSupport.await(() -> shadowOf(dialog).hasBeenDismissed());
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
        assertFalse(play.appHelper.isDownloaded("12"));
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_send).getVisibility());
    }

    @Test
    public void facebookNativeAdFillsWhenGoogleFails() {
        StandInControl.fill = true;
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // The home screen's native ad arrives asynchronously, so the test waits until the Facebook
        // layout has a child view.
        TestSupport.await(() -> home.facebookNativeLayout.getChildCount() > 0);
        assertAdShown(home.facebookNativeLayout, home.adsNativeCard, home.getString(R.string.Fb_Home_Native_Ad));

        // Back on the home screen opens the exit dialog, which loads its own native ad into a
        // separate layout.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        ViewGroup layout = exit.findViewById(R.id.facebook_native_lay1);
        TestSupport.await(() -> layout.getChildCount() > 0);
        assertAdShown(layout, exit.findViewById(R.id.ads_native), home.getString(R.string.Fb_Third_Native));
    }

    private static void assertAdShown(ViewGroup layout, View card, String placement) {
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.VISIBLE, layout.getVisibility());
        // The first child's title must equal the placement string of that screen, so each layout
        // is checked against its own placement.
        TextView title = layout.getChildAt(0).findViewById(R.id.native_ad_title);
        assertEquals(placement, title.getText().toString());
        // isShown also requires every ancestor to be visible, not just the title.
        assertTrue(title.isShown());
    }

    private Play_Video_Activity open(String id, String file) {
        Intent intent = new Intent(app, Play_Video_Activity.class)
                .putExtra("VideoURl", TestSupport.media(file))
                .putExtra("getVideoID", id)
                .putExtra("getVideoTitle", "Garba Comedy Night")
                .putExtra("getView", "2050")
                .putExtra("getDownload", "610")
                .putExtra("getThumbUrl", TestSupport.media("t" + id + ".png"))
                .putExtra("getLiked", "0");
        Play_Video_Activity play = Robolectric.buildActivity(Play_Video_Activity.class, intent).setup().get();
        // Idling once runs the work the activity posted during setup before the test taps
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        return play;
    }

    /** Clicks a button and runs its jump animation (150 ms, reversed once) to its end. */
    private static void tap(View button) {
        button.performClick();
        // 400 ms covers the 150 ms animation plus its one reverse (300 ms), so the animation end
        // listener has run by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static File savedFile(String id) {
        // The app's save path is a Snack Video Status folder in public Downloads, named by the id
        // followed by VID.mp4; id 9 gives 9VID.mp4.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Snack Video Status/" + id + "VID.mp4");
    }

    private static Intent assertShares(Intent intent, String id) {
        assertNotNull("nothing shared", intent);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the app's provider authority, not as a file
        // path.
        assertEquals("content", stream.getScheme());
        assertEquals(PKG + ".provider", stream.getAuthority());
        assertTrue(stream.getPath(), stream.getPath().endsWith("/Snack Video Status/" + id + "VID.mp4"));
        assertTrue(savedFile(id).isFile());
        return intent;
    }

    /** The app the intent is sent to, whether named by package or by component. */
    private static String target(Intent intent) {
        // Some share intents set a package and others an explicit component, so either one names
        // the target app.
        return intent.getPackage() != null ? intent.getPackage() : intent.getComponent().getPackageName();
    }

    private void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // Both PackageInfo and its ApplicationInfo carry the name before the shadow package
            // manager registers the package.
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }
}
