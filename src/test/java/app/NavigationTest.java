/*
 * Runs the app's screens under Robolectric and checks what each tap, back press or timer leads to:
 * which activity starts next, which dialog or toast shows, and which icons and shared category
 * fields change. Time moves only when a test idles the main looper, so delayed steps are checked
 * both before and after their delay. opened() removes the next started intent from the activity's
 * queue, so each check uses up one start. Permissions and connectivity are switched through
 * Robolectric shadows to reach the denied and offline branches. setUp fixes the shared category
 * state before each test.
 */
package app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.Activity.Splash_Activity;
import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;
import com.calrelio.application.snack_video_status.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import app.core.state.AdCategoryState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Splash, Home, Category and the video list's frame: how the user moves between the screens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Used to build the expected store links and to look up resources by name.
     */
    private static final String PKG = "com.calrelio.application.snack_video_status";
    private Application app;

    @Before
    public void setUp() {
        TestSupport.useServer();
        app = RuntimeEnvironment.getApplication();
        // Storage permission starts out granted, so Home's start button gets past the permission
        // check; one test denies it again.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // AdCategoryState's fields are static and outlive a test, so each test starts from the
        // same language and category.
        AdCategoryState.primaryId = "3";
        AdCategoryState.primaryName = "Gujarati";
        AdCategoryState.categoryId = "4";
        AdCategoryState.categoryName = "Funny";
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every post due by then; the app's
        // delayed steps fire only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void offline() {
        // Clearing both the Wi-Fi and the mobile entry leaves no connection for the app's
        // connectivity checks for the rest of the test.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }

    private static int res(ImageView view) {
        // Gives the resource id the view's drawable was inflated from, so icons are compared by
        // resource, e.g. R.drawable.sel_ic_romantic for the chosen Romantic icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null; null here means nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible; the 100 ms idle
        // then runs posts made during startup.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void splashTypesTheTitleThenOpensHomeAndFinishes() {
        Splash_Activity splash = open(Splash_Activity.class);
        TextView title = splash.findViewById(R.id.text);
        idle(500);
        String part = title.getText().toString();
        // At 600 ms in all the title is still being typed: a non-empty prefix shorter than the
        // full 18-character text.
        assertTrue(part, !part.isEmpty() && "Snack Video\nStatus".startsWith(part) && part.length() < 18);
        idle(3000);
        assertEquals("Snack Video\nStatus", title.getText().toString());
        // With the text complete nothing has started yet; Home opens only after the further 1500
        // ms, and the splash finishes itself.
        assertNull(opened(splash));
        assertFalse(splash.isFinishing());
        idle(1500);
        assertEquals(Home_Activity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeStartShowsProgressThenOpensCategory() {
        Home_Activity home = open(Home_Activity.class);
        home.findViewById(R.id.start).performClick();
        // The click shows the progress dialog at once; the Category start waits 1 s, and the
        // dialog is dismissed once it happens.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertSame(home.progressDialog, progress);
        assertTrue(progress.isShowing());
        assertNull(opened(home));
        idle(1000);
        assertEquals(Category_Activity.class.getName(), opened(home));
        assertFalse(progress.isShowing());
    }

    // No permission → asked, offline → toast; neither opens Category
    @Test
    public void homeStartWithoutPermissionOrNetworkStaysHome() {
        // Denied before the screen opens, so the start click goes to the permission request.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Home_Activity home = open(Home_Activity.class);
        home.findViewById(R.id.start).performClick();
        idle(2000);
        // Robolectric records the request with code 1 and also starts an
        // ACTION_REQUEST_PERMISSIONS intent, which is the start seen next; no Category start
        // follows.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(home.progressDialog.isShowing());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(opened(home));

        // Second half: permission granted but no network, so a toast is the only effect.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offline();
        // The count is read before the click, so exactly one new toast must appear.
        int toasts = ShadowToast.shownToastCount();
        home.findViewById(R.id.start).performClick();
        idle(2000);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(home.progressDialog.isShowing());
        assertNull(opened(home));
    }

    @Test
    public void homeRateCardOpensStorePage() {
        Home_Activity home = open(Home_Activity.class);
        home.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());

        // No store app: the market link finds no activity, and the store's web page opens instead.
        shadowOf(home.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // happens to the market link here.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PKG));
        // Only the web link gets a resolvable entry, so the market start fails and the web start
        // succeeds.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.rate).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** Robolectric records killProcess and returns, and the app's System.exit would end the test JVM: stop there. */
    @Implements(Process.class)
    public static class KillStop {
        /**
         * pid from the last killProcess call; reset to 0 before the exit click, so a stale value
         * cannot pass the check.
         */
        static int killed;

        @Implementation
        protected static void killProcess(int pid) {
            killed = pid;
            // Throwing ends the app's handler inside idle, before its System.exit, and travels out
            // to the test's catch.
            throw new KilledSignal();
        }
    }

    /**
     * Unchecked, so it passes through app and looper code without any throws clauses.
     */
    static class KilledSignal extends RuntimeException {
    }

    @Test
    @Config(shadows = KillStop.class)
    public void homeBackShowsExitDialogWithRateAndExit() {
        Home_Activity home = open(Home_Activity.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lout_rate_us).performClick();
        // Nothing starts at the click; after 500 ms the web store page opens, not the market link,
        // and the dialog stays up.
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(500);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, store.getDataString());
        assertTrue(dialog.isShowing());

        KillStop.killed = 0;
        dialog.findViewById(R.id.lout_exit).performClick();
        // The exit card still shows the dialog; the kill comes from the delayed step run during
        // idle.
        assertTrue(dialog.isShowing());
        try {
            idle(500);
            fail("the exit card did not end the process");
        } catch (KilledSignal expected) {
            // the app asked to end its own process after the animation
        }
        // The pid is the test's own process, and the dialog was dismissed before the kill.
        assertEquals(Process.myPid(), KillStop.killed);
        assertFalse(dialog.isShowing());
    }

    /** Opens Home and waits until its NetworkCheckTask has run and reported on the main thread. */
    private static void openHomeAndCheckNetwork() {
        // AsyncTask's pool runs the task on a real background thread; its completed-task count
        // rising past the value read before open shows the task has finished.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        open(Home_Activity.class);
        TestSupport.await(() -> pool.getCompletedTaskCount() > done);
        // The task reports back on the main looper, so this idle lets its toast appear.
        idle(100);
    }

    @Test
    public void homeNetworkCheckToastsOnlyWhenOffline() {
        openHomeAndCheckNetwork();
        // Online, no toast; after offline(), the second Home shows exactly one.
        assertEquals(0, ShadowToast.shownToastCount());
        offline();
        openHomeAndCheckNetwork();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Please Connted Internet", ShadowToast.getTextOfLatestToast());
    }

    private int id(String name, String type) {
        // getIdentifier returns 0 for an unknown name, which then fails the comparisons rather
        // than throwing.
        return app.getResources().getIdentifier(name, type, PKG);
    }

    @Test
    public void categoryIconsShowTheChoiceAndStoreIt() {
        Category_Activity category = open(Category_Activity.class);
        String[] names = {"Romantic", "Love", "Attitude", "Funny", "Sad", "Song"};
        // Ids skip "5": Sad maps to "6" and Song to "7".
        String[] ids = {"1", "2", "3", "4", "6", "7"};
        // Opening Category replaces setUp's "4"/Funny with Romantic, "1".
        assertEquals("1", AdCategoryState.categoryId);
        assertEquals("Romantic", AdCategoryState.categoryName);
        assertEquals(R.drawable.sel_ic_romantic, res(category.findViewById(R.id.img_romantic)));
        // The order ends on index 0, so Romantic is also chosen after another icon; each click
        // must leave its own icon sel_ic_ and the other five ic_, e.g. pick 4 stores "6"/"Sad" and
        // shows sel_ic_sad.
        for (int pick : new int[]{1, 2, 3, 4, 5, 0}) {
            category.findViewById(id("img_" + names[pick].toLowerCase(), "id")).performClick();
            assertEquals(ids[pick], AdCategoryState.categoryId);
            assertEquals(names[pick], AdCategoryState.categoryName);
            for (int i = 0; i < names.length; i++) {
                String shown = (i == pick ? "sel_ic_" : "ic_") + names[i].toLowerCase();
                assertEquals(names[pick] + " chosen", id(shown, "drawable"),
                        res(category.findViewById(id("img_" + names[i].toLowerCase(), "id"))));
            }
        }
    }

    @Test
    public void languageCardsOpenTheVideoListForTheirLanguage() {
        Category_Activity category = open(Category_Activity.class);
        int[] cards = {R.id.r_hindi, R.id.r_english, R.id.r_gujarati, R.id.r_marathi, R.id.r_telugu,
                R.id.r_malayalam, R.id.r_kannad, R.id.r_bhojpuri, R.id.r_punjabi};
        String[] names = {"Hindi", "English", "Gujarati", "Marathi", "Telugu", "Malayalam", "Kannada", "Bhojpuri",
                "Punjabi"};
        for (int i = 0; i < cards.length; i++) {
            // Cleared each round, so the check proves this round's click set the language and not
            // an earlier one.
            AdCategoryState.primaryId = null;
            AdCategoryState.primaryName = null;
            View card = category.findViewById(cards[i]);
            card.performClick();
            // The jump animation starts at the click; the language is stored only after the 400 ms
            // idle.
            assertSame(category.jumpAnimation, card.getAnimation());
            idle(400);
            // Ids follow card order from 1: index 6, r_kannad, stores "7" and "Kannada".
            assertEquals(String.valueOf(i + 1), AdCategoryState.primaryId);
            assertEquals(names[i], AdCategoryState.primaryName);
            assertTrue(category.progressDialog.isShowing());
            assertNull(opened(category));
            // The video list starts 1 s later, behind the progress dialog.
            idle(1000);
            assertEquals(names[i], Video_List_Activity.class.getName(), opened(category));
            assertFalse(category.progressDialog.isShowing());
        }
    }

    // Offline → toast, no video list
    @Test
    public void languageCardOfflineToastsAndStays() {
        Category_Activity category = open(Category_Activity.class);
        offline();
        AdCategoryState.primaryId = null;
        category.findViewById(R.id.r_english).performClick();
        idle(1500);
        // Category's offline toast text differs from Home's; primaryId stays null, so no language
        // is stored while offline.
        assertEquals("Please Connected Internet", ShadowToast.getTextOfLatestToast());
        assertNull(AdCategoryState.primaryId);
        assertFalse(category.progressDialog.isShowing());
        assertNull(opened(category));
    }

    @Test
    public void instagramIconOpensInstagramOrAsksToInstallIt() {
        Category_Activity category = open(Category_Activity.class);
        // Without the package installed the click only toasts; once installPackage adds it, the
        // same click starts an ACTION_MAIN launch for that package and the toast count stays at 1.
        category.findViewById(R.id.insta).performClick();
        idle(400);
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(category).getNextStartedActivity());

        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(app.getPackageManager()).installPackage(instagram);
        category.findViewById(R.id.insta).performClick();
        idle(400);
        Intent launch = shadowOf(category).getNextStartedActivity();
        assertEquals("com.instagram.android", launch.getPackage());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void categoryBackArrowAndBackKeyFinish() {
        Category_Activity arrow = open(Category_Activity.class);
        // The arrow finishes only after a 400 ms delay; the back key finishes at once.
        arrow.findViewById(R.id.back).performClick();
        assertFalse(arrow.isFinishing());
        idle(400);
        assertTrue(arrow.isFinishing());

        Category_Activity key = open(Category_Activity.class);
        key.onBackPressed();
        assertTrue(key.isFinishing());
    }

    private void assertTab(Video_List_Activity list, int page, String title) {
        // Buttons and icons share index order with pages 0 to 4; the current page's button must
        // show its _presed icon and the rest _unpresed, e.g. page 2 expects video_presed on
        // btn_video.
        String[] buttons = {"btn_download", "btn_tranding", "btn_video", "btn_favurite", "btn_search"};
        String[] icons = {"download", "popular", "video", "like", "search"};
        assertEquals(page, ((ViewPager2) list.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(title, ((TextView) list.findViewById(R.id.txt1)).getText().toString());
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(title + " tab, " + buttons[i], id(icons[i] + (i == page ? "_presed" : "_unpresed"), "drawable"),
                    res(list.findViewById(id(buttons[i], "id"))));
        }
    }

    @Test
    public void videoListTabsAndSwipesSwitchPageIconsAndTitle() {
        Video_List_Activity list = open(Video_List_Activity.class);
        ViewPager2 pager = list.findViewById(R.id.viewpager);
        assertTab(list, 2, "Video");
        int[] buttons = {R.id.btn_download, R.id.btn_tranding, R.id.btn_favurite, R.id.btn_video};
        // pages[i] is the page buttons[i] opens and titles[i] its heading; Video comes last,
        // returning from Favourite to the start page.
        int[] pages = {0, 1, 3, 2};
        String[] titles = {"Downloads", "Popular", "Favourite", "Video"};
        for (int i = 0; i < buttons.length; i++) {
            list.findViewById(buttons[i]).performClick();
            idle(500);
            assertTab(list, pages[i], titles[i]);
        }
        for (int i = 0; i < pages.length; i++) {
            // A jump without animation to another page first, 1 when the target is 2 and 2
            // otherwise, so the animated move to the target is a real page change.
            pager.setCurrentItem(pages[i] == 2 ? 1 : 2, false);
            pager.setCurrentItem(pages[i], true);
            idle(500);
            assertTab(list, pages[i], titles[i]);
        }
    }

    private static AlertDialog rateDialogFromMenu(Video_List_Activity list) {
        list.findViewById(R.id.search).performClick();
        idle(400);
        // Robolectric keeps the last popup window shown on the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("popup menu not shown", popup);
        assertTrue(popup.isShowing());
        ListView items = (ListView) popup.getContentView();
        assertEquals("Rate Us", items.getAdapter().getItem(0).toString());
        // Clicks the first row with its view and item id, as a tap on "Rate Us" would.
        items.performItemClick(items.getChildAt(0), 0, items.getAdapter().getItemId(0));
        idle(100);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void searchIconMenuRateUsShowsRateDialog() {
        Video_List_Activity list = open(Video_List_Activity.class);
        AlertDialog notNow = rateDialogFromMenu(list);
        assertTrue(notNow.isShowing());
        // Not now dismisses the dialog without a start; the positive button on a second dialog
        // starts the market link.
        notNow.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(notNow.isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        AlertDialog rate = rateDialogFromMenu(list);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PKG, store.getDataString());
    }

    @Test
    public void videoListBackReturnsToHomePageThenFinishes() {
        Video_List_Activity list = open(Video_List_Activity.class);
        // From Popular the back arrow returns to the Video page without finishing; only the back
        // key then finishes.
        list.findViewById(R.id.btn_tranding).performClick();
        idle(500);
        list.findViewById(R.id.back).performClick();
        idle(500);
        assertTab(list, 2, "Video");
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
