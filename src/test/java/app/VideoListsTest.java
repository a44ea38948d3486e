/*
 * Drives Video_List_Activity's five pager pages against the local video API server that
 * TestSupport starts, checking what a user would see and what is stored. Each test sets the static
 * AdCategoryState through open(), builds the activity, and calls settle() after every action that
 * makes a request. settle() waits until OkHttp's dispatcher has no running or queued calls, then
 * idles the main looper so the Retrofit callbacks run. Rows are read by laying each RecyclerView
 * out at 1080 by 8000 pixels so every adapter position has a view holder. The page() casts fix the
 * pager order: 0 downloads, 1 trending, 2 home, 3 favourites, 4 search.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;
import com.calrelio.application.snack_video_status.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.core.state.AdCategoryState;
import app.core.util.DatabaseHelper;
import app.data.model.SearchResponse;
import app.data.network.ApiClient;
import app.ui.screen.DownloadFragment;
import app.ui.screen.FavouriteFragment;
import app.ui.screen.HomeFragment;
import app.ui.screen.SearchFragment;
import app.ui.screen.SearchResponseCallback;
import app.video.ui.FavouriteVideoAdapter;
import app.video.status.core.screen.TrendingFragment;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video list screen's five pages, run through Video_List_Activity as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {
    /**
     * Titles the server lists for language 3 and category 4, shared by the tests that check order
     * or membership.
     */
    private static final String KITE = "Kite Day Mix-up";
    private static final String DHOKLA = "Dhokla Party Laughs";
    private static final String GARBA = "Garba Comedy Night";

    @Before
    public void setUp() {
        // Runs before every test, but the server starts only once per JVM because useServer skips
        // the start once api.base.url is set.
        TestSupport.useServer();
    }

    @Test
    public void homePageListsTheChosenLanguageAndCategory() {
        Video_List_Activity activity = open("3", "4", "Funny");
        RecyclerView grid = ((HomeFragment) page(activity, 2)).recyclerView;
        assertEquals(Arrays.asList(KITE, DHOKLA, GARBA), titles(grid));
        // The view-count line joins the count and the category name with " | ". For the first row,
        // Kite, that is 870 and Funny, and the same 870 comes back as the getView extra when that
        // video is opened.
        assertEquals("870 | Funny", text(row(grid, 0), R.id.txt_view_video));

        // Language 1 with category 4 is one video; were app_Id and category_Id swapped it would be id 14.
        RecyclerView other = ((HomeFragment) page(open("1", "4", "Funny"), 2)).recyclerView;
        assertEquals(Collections.singletonList("Funny Wedding Dance"), titles(other));
    }

    @Test
    public void homePageWithoutMatchOrServerToastsNoDataFound() throws Exception {
        // Language 9 has no videos, so the page shows the toast and never sets an adapter on its
        // grid.
        Video_List_Activity activity = open("9", "4", "Funny");
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertNull(((HomeFragment) page(activity, 2)).recyclerView.getAdapter());

        // No server answering: the pages stop their progress and say so too.
        String server = System.getProperty("api.base.url");
        // The socket is closed when this block ends, so the URL names a port nothing listens on
        // any more, and every call fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/api/ApiFile/");
        }
        // Cleared so the client is built again from the changed property. The finally block clears
        // it once more so later tests build it again against the live server.
        ApiClient.retrofit = null;
        try {
            // Without this reset, the toast from the language-9 activity above would satisfy the
            // next check by itself.
            ShadowToast.reset();
            Video_List_Activity offline = open("3", "4", "Funny");
            assertEquals(View.GONE, ((HomeFragment) page(offline, 2)).progressBar.getVisibility());
            assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
            tab(offline, offline.trendingButton);
            assertEquals(View.GONE, ((TrendingFragment) page(offline, 1)).progressBar.getVisibility());
            tab(offline, offline.searchButton);
            SearchFragment search = (SearchFragment) page(offline, 4);
            // One typed character is enough to start a search request, which fails here, and the
            // page must still hide its progress bar.
            search.searchEditText.append("k");
            settle();
            assertEquals(View.GONE, search.progressBar.getVisibility());
        } finally {
            System.setProperty("api.base.url", server);
            ApiClient.retrofit = null;
        }
    }

    @Test
    public void popularPageListsTrendingVideosMostViewedFirst() {
        Video_List_Activity activity = open("3", "4", "Funny");
        tab(activity, activity.trendingButton);
        RecyclerView grid = ((TrendingFragment) page(activity, 1)).recyclerView;
        // Trending includes Prem Ni Vaat and Lok Geet Morning, which are missing from the
        // category-4 home list, so this page does not filter by the chosen category.
        assertEquals(Arrays.asList(GARBA, DHOKLA, "Prem Ni Vaat", KITE, "Lok Geet Morning"), titles(grid));
    }

    @Test
    public void searchPageShowsResultsWhileTypingAndOnSearchAction() throws Exception {
        Video_List_Activity activity = open("3", "4", "Funny");
        tab(activity, activity.searchButton);
        SearchFragment search = (SearchFragment) page(activity, 4);

        // Each keystroke asks for the text as it is after the key.
        search.searchEditText.append("k");
        settle();
        assertEquals(Arrays.asList(KITE, DHOKLA), titles(search.resultsRecycler));

        // The keyboard's search action sends the whole text.
        search.resultsRecycler.setAdapter(null);
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(Arrays.asList(KITE, DHOKLA), titles(search.resultsRecycler));

        // The reply of that search for "k", arriving only after the one for "ki", is not shown.
        Call<SearchResponse> older = search.latestSearch;
        search.searchEditText.append("i");
        settle();
        assertEquals(Collections.singletonList(KITE), titles(search.resultsRecycler));
        // The stale reply is delivered by hand: a clone of the old call is run synchronously for
        // "k" and handed to a new callback together with the old call. The grid staying at one row
        // shows the callback drops a reply that does not belong to the latest search.
        new SearchResponseCallback(search).onResponse(older, older.clone().execute());
        assertEquals(Collections.singletonList(KITE), titles(search.resultsRecycler));
    }

    @Test
    public void favouritesPageListsLikedVideosAndUnlikingRemovesExactlyThatRow() {
        DatabaseHelper store = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Stores favourites with ids 9, 10 and 11 so the page lists them without asking the
        // server.
        for (String[] v : new String[][]{{"9", GARBA}, {"10", DHOKLA}, {"11", KITE}}) {
            store.addFavorite(v[0], "url" + v[0], "thumb" + v[0], "1", "2", "3", v[1]);
        }
        Video_List_Activity activity = open("3", "4", "Funny");
        tab(activity, activity.favouriteButton);
        RecyclerView grid = ((FavouriteFragment) page(activity, 3)).recyclerView;
        List<String> shown = titles(grid);
        // The test does not rely on the order in which favourites are shown, so it checks only the
        // count and membership.
        assertEquals(3, shown.size());
        assertTrue(shown.containsAll(Arrays.asList(GARBA, DHOKLA, KITE)));

        // The middle title is removed from the expected list, whatever it is. Clicking that row's
        // heart must then leave the other two rows in their order, and the store must hold exactly
        // those two.
        shown.remove(1);
        row(grid, 1).findViewById(R.id.img_like).performClick();
        settle();
        assertEquals(shown, titles(grid));
        List<String> stored = new ArrayList<>();
        store.getFavouriteVideos().forEach(f -> stored.add(f.videoTitle));
        assertEquals(new HashSet<>(shown), new HashSet<>(stored));
    }

    @Test
    public void aFailedThumbnailIsRetriedOnceAndOnlyIntoTheRowStillShowingIt() throws Exception {
        List<String> loads = new ArrayList<>();
        // The subclass records every URL given to loadImage. Because it overrides the method, this
        // includes the adapter's own retry calls.
        FavouriteVideoAdapter adapter = new FavouriteVideoAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), null) {
            @Override
            public void loadImage(String url, ImageView view) {
                loads.add(url);
                super.loadImage(url, view);
            }
        };
        ImageView kept = new ImageView(RuntimeEnvironment.getApplication());
        // Gives the target view a fixed 90 by 160 size before an image is loaded into it.
        kept.setLayoutParams(new ViewGroup.LayoutParams(90, 160));
        adapter.loadImage(TestSupport.media("missing-b.png"), kept);
        // Waits until the failed load has queued a delayed task, which is the retry.
        TestSupport.await(VideoListsTest::retryQueued);
        // Moving the clock 5 s on runs the retry. The loop then gives the retried load up to 100
        // rounds of 20 ms to fail and queue anything further; none may be queued, so the failure
        // is retried once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 100 && !retryQueued(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(retryQueued());

        // The row was given another video before the retry: it keeps that video's thumbnail.
        ImageView recycled = new ImageView(RuntimeEnvironment.getApplication());
        recycled.setLayoutParams(new ViewGroup.LayoutParams(90, 160));
        // This load fails and queues its retry. Before the retry runs, the same view is given
        // t9.png, as a recycled row would be.
        adapter.loadImage(TestSupport.media("missing-a.png"), recycled);
        TestSupport.await(VideoListsTest::retryQueued);
        adapter.loadImage(TestSupport.media("t9.png"), recycled);
        TestSupport.await(() -> recycled.getDrawable() != null);
        // Lets the queued retry for missing-a fire. The list below shows missing-a loaded only
        // once, so a retry whose view has moved on to another URL is not loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(TestSupport.media("missing-b.png"), TestSupport.media("missing-b.png"), TestSupport.media("missing-a.png"), TestSupport.media("t9.png")), loads);
        assertNotNull(recycled.getDrawable());
    }

    private static boolean retryQueued() {
        // True when a main-looper task is due at a time still ahead of the current uptime, which
        // is how a delayed retry shows up. Tasks due now have already been run by idle().
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis();
    }

    @Test
    public void downloadsPageListsDeletesAndSharesDownloadedVideos() throws Exception {
        // Needed so the file under Downloads falls inside the provider's external-path root and a
        // content URI can be built for sharing.
        TestSupport.downloadsInExternalStorage();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Snack Video Status/9VID.mp4");
        // mkdirs returns false when the folder already exists, so an existing directory is
        // accepted too.
        assertTrue(file.getParentFile().mkdirs() || file.getParentFile().isDirectory());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        DatabaseHelper store = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The record points at the real file written above. The share check depends on that path
        // ending in 9VID.mp4.
        store.addDownload("9", GARBA, "url9", file.getPath(), "thumb9", "2050", "610", "830");
        Video_List_Activity activity = open("3", "4", "Funny");
        tab(activity, activity.downloadButton);
        RecyclerView grid = ((DownloadFragment) page(activity, 0)).recyclerView;
        assertEquals(Collections.singletonList(GARBA), titles(grid));

        row(grid, 0).findViewById(R.id.share).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent. Its stream is a content URI
        // under the authority package name plus ".provider".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("9VID.mp4"));

        row(grid, 0).findViewById(R.id.delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Answering no closes the dialog but keeps both the row and the stored download. Answering
        // yes below removes both.
        dialog.findViewById(R.id.no).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList(GARBA), titles(grid));
        assertTrue(store.isDownloaded("9"));

        row(grid, 0).findViewById(R.id.delete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(Collections.emptyList(), titles(grid));
        assertFalse(store.isDownloaded("9"));
    }

    @Test
    public void likeAndUnlikeFromTheListsFlipTheHeartAndPersistToFavourites() {
        Video_List_Activity activity = open("3", "4", "Funny");
        RecyclerView home = ((HomeFragment) page(activity, 2)).recyclerView;
        // heart() reads which drawable resource the like icon was created from, so each check
        // compares resource ids.
        assertEquals(R.drawable.ic_icon_unlike, heart(row(home, 0)));
        row(home, 0).findViewById(R.id.img_like).performClick();
        settle();
        assertEquals(R.drawable.ic_icon_like, heart(row(home, 0)));

        tab(activity, activity.trendingButton);
        RecyclerView popular = ((TrendingFragment) page(activity, 1)).recyclerView;
        // Popular row 0 is Garba, the first trending title. Liking it together with Kite from the
        // home page gives two favourites.
        row(popular, 0).findViewById(R.id.img_like).performClick();
        settle();
        assertEquals(R.drawable.ic_icon_like, heart(row(popular, 0)));
        tab(activity, activity.favouriteButton);
        List<String> liked = titles(((FavouriteFragment) page(activity, 3)).recyclerView);
        assertEquals(2, liked.size());
        assertTrue(liked.containsAll(Arrays.asList(KITE, GARBA)));

        // The test returns to the trending tab before clicking again, so the row is laid out in
        // the page that is showing. The second click unlikes Garba and leaves only Kite stored.
        tab(activity, activity.trendingButton);
        row(popular, 0).findViewById(R.id.img_like).performClick();
        settle();
        assertEquals(R.drawable.ic_icon_unlike, heart(row(popular, 0)));
        tab(activity, activity.favouriteButton);
        assertEquals(Collections.singletonList(KITE), titles(((FavouriteFragment) page(activity, 3)).recyclerView));
    }

    @Test
    public void openingAVideoFromHomeWaitsOneSecondThenStartsThePlayerWithItsExtras() {
        Video_List_Activity activity = open("3", "4", "Funny");
        HomeFragment home = (HomeFragment) page(activity, 2);
        // Row 0 is Kite. The click shows the progress dialog and starts nothing until the main
        // looper is moved 1000 ms on.
        row(home.recyclerView, 0).performClick();
        assertTrue(home.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Play_Video_Activity.class.getName(), play.getComponent().getClassName());
        // Id 11 and the counts 870, 170 and 240 are Kite's values from the server. The media URLs
        // end in v11.mp4 and t11.png.
        assertEquals("11", play.getStringExtra("getVideoID"));
        assertEquals(KITE, play.getStringExtra("getVideoTitle"));
        assertEquals("870", play.getStringExtra("getView"));
        assertEquals("170", play.getStringExtra("getDownload"));
        assertEquals("240", play.getStringExtra("getLiked"));
        assertTrue(play.getStringExtra("VideoURl").endsWith("/media/v11.mp4"));
        assertTrue(play.getStringExtra("getThumbUrl").endsWith("/media/t11.png"));
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    public void everyOtherOpenTakesTheDelayedPath() throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Snack Video Status/10VID.mp4");
        // Only the database record is added and the file is never created, yet the row is listed
        // and still opens the player.
        new DatabaseHelper(RuntimeEnvironment.getApplication())
                .addDownload("10", DHOKLA, "url10", file.getPath(), "thumb10", "1330", "280", "390");
        Video_List_Activity activity = open("3", "4", "Funny");
        tab(activity, activity.downloadButton);
        DownloadFragment downloads = (DownloadFragment) page(activity, 0);
        View row = row(downloads.recyclerView, 0);

        // Immediate, then through the progress dialog and a 1 s wait, then immediate again.
        for (boolean delayed : new boolean[]{false, true, false}) {
            row.performClick();
            // getNextStartedActivity takes the intent off the queue, so each round sees only the
            // activity its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(delayed, downloads.progressDialog.isShowing());
            if (delayed) {
                assertNull(started);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
                started = shadowOf(activity).getNextStartedActivity();
                assertFalse(downloads.progressDialog.isShowing());
            }
            assertNotNull(started);
            assertEquals("10", started.getStringExtra("getVideoID"));
        }
    }

    // --- helpers ---

    private static Video_List_Activity open(String languageId, String categoryId, String categoryName) {
        // The activity reads these static fields when it is built. The language name is always
        // Gujarati here because only the ids change the results.
        AdCategoryState.primaryId = languageId;
        AdCategoryState.primaryName = "Gujarati";
        AdCategoryState.categoryId = categoryId;
        AdCategoryState.categoryName = categoryName;
        // setup() takes the activity through create, start and resume. settle() then waits for the
        // first requests its pages make.
        Video_List_Activity activity = Robolectric.buildActivity(Video_List_Activity.class).setup().get();
        settle();
        return activity;
    }

    private static void tab(Video_List_Activity activity, View button) {
        button.performClick();
        // Moves the main-looper clock 500 ms on so work the click posts with a delay can run.
        // settle() then waits for the requests the newly shown page starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    private static Fragment page(Video_List_Activity activity, int index) {
        // Reads the pager adapter's own fragment list, so the index is the page's position and not
        // the order of the tabs on screen.
        return activity.pagerAdapter.fragments.get(index);
    }

    /** Lets every API call finish and its callback run on the main thread. */
    private static void settle() {
        // The Retrofit call factory is cast to OkHttpClient to reach its dispatcher. The await
        // polls every 20 ms for up to 10 s, and the last idle runs the callbacks those calls
        // posted.
        Dispatcher calls = ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher();
        TestSupport.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView grid, int position) {
        // The grid is laid out again before each lookup, so the view holders match the adapter's
        // current data after any change.
        layout(grid);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // A grid with no adapter, such as a page whose load failed, counts as having no rows
        // instead of throwing.
        int count = grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            titles.add(text(row(grid, i), R.id.txt_title));
        }
        return titles;
    }

    private static void layout(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        // At an exact 8000 pixels tall, every row of these short lists is laid out. A row outside
        // that area would have no holder and fail in row().
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 8000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int heart(View row) {
        // Goes through Robolectric's drawable shadow to get the resource id the like icon's
        // drawable was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId();
    }
}
