/*
 * Plays one video whose address and details arrive as intent extras, lists related videos from the
 * current category under it, and lets the user download the clip and share it to a chosen target.
 * onCreate reads the extras and starts a Google banner and interstitial, each with a Facebook
 * fallback. It builds the player through setupPlayer, requests the category list and hands each
 * share button a listener object that receives this activity. shareVideo shares a recorded
 * download at once; otherwise it opens a dialog with a native ad, downloads the file through
 * PlayVideoShareHandler and offers the share when it completes. Static AppCounters values and a
 * preference counter decide when a back press shows the rate dialog instead of leaving.
 */
package com.calrelio.application.snack_video_status.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.application.snack_video_status.R;
import com.calrelio.application.snack_video_status.exoplayer.ui.ExoVideoView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import h.d.b.b.e.a.bu2;
import h.d.b.b.e.a.ct2;
import h.d.b.b.e.a.dd;
import h.d.b.b.e.a.hg;
import h.d.b.b.e.a.i1;
import h.d.b.b.e.a.i5;
import h.d.b.b.e.a.j1;
import h.d.b.b.e.a.m;
import h.d.b.b.e.a.p;
import h.d.b.b.e.a.vs2;
import h.d.b.b.e.a.wt2;
import h.d.b.b.e.a.x1;
import h.d.b.b.e.a.y1;
import h.d.b.b.e.a.zt2;
import app.callbacks.BackClickListener;
import app.callbacks.DelayedActionRunnable;
import app.callbacks.DownloadClickListener;
import app.callbacks.FacebookClickListener;
import app.callbacks.InstagramClickListener;
import app.callbacks.MoreClickListener;
import app.callbacks.NotNowClickListener;
import app.callbacks.PlayVideoAdLoadCallback;
import app.callbacks.PlayVideoInterstitialAdListener;
import app.callbacks.PlayVideoInterstitialCallback;
import app.callbacks.PlayVideoNativeListener;
import app.callbacks.RateClickListener;
import app.callbacks.RelatedVideoClickListener;
import app.callbacks.ShareClickListener;
import app.callbacks.WhatsAppClickListener;
import app.callbacks.ShareOptionClickListener;
import app.video.ui.VideoAdapter2;
import app.player.source.VideoItem;
import app.player.source.MediaItem;
import app.player.source.SimpleMediaItem;
import app.player.source.MediaSourceFactory;
import app.player.source.PlayerEventListener;
import app.video.status.core.player.ui.PlayerScreen;
import app.player.ui.HideOnClickListener;
import app.player.ui.QualitySelectListener;
import app.player.ui.ViewListenerAdapter;
import app.ui.quality.adapter.QualityAdapter;
import app.data.model.VideoResponse;
import app.data.network.ApiClient;
import app.data.network.ApiService;
import app.core.state.AdCategoryState;
import app.util.AppCounters;
import app.core.util.DatabaseHelper;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Play_Video_Activity extends AppCompatActivity {
    /**
     * Title line under the player; set once in onCreate from the title extra.
     */
    public TextView nm;
    /**
     * Views-and-category line under the title, built in onCreate.
     */
    public TextView vc;
    public int counter = 0;
    /**
     * Integer extra "video"; it is 0 when the sender did not put it.
     */
    public int video;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ExoVideoView videoView;
    /**
     * Container view found in onCreate; the player itself is videoView.
     */
    public View videoLayout;
    public ImageView backward;
    /**
     * Stream address from the "VideoURl" extra. setupPlayer plays it, the download reads it, and
     * taskEnd stores it with the download record.
     */
    public String videoUrl;
    /**
     * This and the other string extras below may be null when the sender leaves them out; taskEnd
     * copies them into the downloads table as they are.
     */
    public String videoDownloads;
    public String videoTitle;
    public String videoViews;
    public String thumbUrl;
    /**
     * Shown by postDelayedAction for the second before its delayed runnable runs.
     */
    public ProgressDialog progressDialog;
    public ImageView facebook;
    public ImageView instagram;
    public ImageView more;
    public ImageView whatsapp;
    public ImageView downloadimg;

    public ImageView share;

    /**
     * Downloads table: shareVideo asks it whether this videoId was already saved, and
     * PlayVideoShareHandler adds the row once a download completes.
     */
    public DatabaseHelper appHelper;
    /**
     * Layout parameters the video view had before turning to landscape; null until the first
     * landscape change, restored on portrait.
     */
    public RelativeLayout.LayoutParams defaultLayoutParams;

    public TextView txt;
    public Animation jumpAnimation;
    public AdView adView;
    public LinearLayout adLayout;
    /**
     * Playback position carried through the saved-state bundle under "SEEK_POSITION_KEY"; it is 0
     * when nothing was saved.
     */
    public int seekPosition;
    /**
     * Built by onCreateDialog for dialog id 0.
     */
    public ProgressDialog loadingDialog = null;
    /**
     * Facebook banner that is added to adLayout and loaded only after the Google banner fails.
     */
    public com.facebook.ads.AdView fbAdView;
    /**
     * Facebook interstitial, loaded only from the Google interstitial's failure callback with
     * interstitialAdListener attached.
     */
    public InterstitialAd fbInterstitialAd;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    /**
     * Video id from the extras. It keys the download record and names the file "<id>VID.mp4".
     */
    public String videoId;
    public VideoItem videoItem;
    public String videoLiked;
    /**
     * Google interstitial; null until a load succeeds and set back to null when a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    public InterstitialAdListener interstitialAdListener;

    /**
     * Both cards are reassigned on every showRateDialog call, so they belong to the most recent
     * rate dialog.
     */
    public CardView notNowCard;
    public CardView rateCard;

    /**
     * These three views are looked up again each time shareVideo builds a download dialog, so ad
     * callbacks reach the newest dialog's views.
     */
    public LinearLayout googleNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout facebookNativeAd;

    /**
     * Returns true unless the package manager throws NameNotFoundException for the name. For
     * example, a name with no installed package gives false.
     */
    public static boolean isAppInstalled(Play_Video_Activity mc, String packageName) {

        PackageManager pm = mc.getPackageManager();

        boolean installed = true;

        try {

            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException e) {

            installed = false;

        }
        return installed;
    }

    /**
     * Shows the wait dialog, then after 1000 ms runs DelayedActionRunnable with the same activity
     * and target code. new Handler() binds to the calling thread's looper, so the call must come
     * from a thread that has one, such as the main thread.
     */
    public static void postDelayedAction(Play_Video_Activity activity, int whichApp) {
        activity.progressDialog.show();
        new Handler().postDelayed(new DelayedActionRunnable(activity, whichApp), 1000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        Intent intent = getIntent();
        // Extra keys must match the sender exactly, including the mixed case of "VideoURl".
        videoUrl = intent.getStringExtra("VideoURl");
        videoDownloads = intent.getStringExtra("getDownload");


        thumbUrl = intent.getStringExtra("getThumbUrl");
        videoId = intent.getStringExtra("getVideoID");
        videoTitle = intent.getStringExtra("getVideoTitle");
        videoViews = intent.getStringExtra("getView");
        videoLiked = intent.getStringExtra("getLiked");

        prefs = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
        // Read with false as its default, so a missing key counts as false.
        final boolean isFirstRun = prefs.getBoolean("FIRST_RUN", false);

        // Preferences private to this activity class, separate from the named "PREFS_NAME" file
        // above.
        preferences = getPreferences(MODE_PRIVATE);
        MediaController ctlr = new MediaController(this);
        final LinearLayout ll = (LinearLayout) findViewById(R.id.fab);
        facebook = (ImageView) findViewById(R.id.fb);
        appHelper = new DatabaseHelper(this);
        instagram = (ImageView) findViewById(R.id.insta);
        more = (ImageView) findViewById(R.id.more);
        whatsapp = (ImageView) findViewById(R.id.wp);
        share = (ImageView) findViewById(R.id.share);
        downloadimg = (ImageView) findViewById(R.id.download);
        // The wait dialog used by postDelayedAction; it is built here, so that method must not run
        // before onCreate.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait Few Second Show Ads...");
        ProgressBar pr = (ProgressBar) findViewById(R.id.progress);
        ProgressBar pr1 = (ProgressBar) findViewById(R.id.progress1);
        backward = (ImageView) findViewById(R.id.back);
        txt = (TextView) findViewById(R.id.txt);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        video = getIntent().getIntExtra("video", 0);
        String mystring = String.valueOf(video);
        new ArrayList<>();

        adView = (AdView) findViewById (R.id.adView1);
        // Starts the asynchronous Google interstitial load. Its result arrives later through the
        // callback built in loadNewInterstitialAd.
        loadNewInterstitialAd();

        fbInterstitialAd = new InterstitialAd(this, getString(R.string.Fb_Third_Interstitial));
        interstitialAdListener = new PlayVideoInterstitialAdListener(this);

        adLayout = (LinearLayout) findViewById(R.id.banner_container1);
        // Created now but not attached; the Google banner's failure callback adds it to adLayout
        // and loads it.
        fbAdView = new com.facebook.ads.AdView(this, getString(R.string.Fb_Third_Banner), AdSize.BANNER_HEIGHT_90);


        AdRequest adRequest = new AdRequest.Builder ( ).build ( );

        adView.setAdListener (new AdListener ( ) {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The Google banner failed, show the Facebook banner instead.

                adLayout.addView(fbAdView);

                fbAdView.loadAd();

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }
        });
        // The result arrives later through the listener above; only the failure callback does
        // anything.
        adView.loadAd (adRequest);


        videoLayout = findViewById(R.id.video_layout);

        videoView = findViewById(R.id.videoview);
        // The subtitle joins the view count and the chosen category with " | ". For 120 views in
        // Funny this gives "120 | Funny".
        setupPlayer(videoUrl, videoTitle, videoViews + " | " + AdCategoryState.categoryName);

        // openCount is static, so it lasts across activity instances in the same process. A 0
        // becomes 1 and any other value is kept.
        if (AppCounters.openCount == 0) {
            AppCounters.openCount = 1;
            mystring = String.valueOf(AppCounters.openCount);
        } else {
            mystring = String.valueOf(AppCounters.openCount);
        }
        // The back arrow gets its own listener object instead of going through onBackPressed.
        backward.setOnClickListener (new BackClickListener(this));



        recyclerView = findViewById(R.id.recycle);



        // Vertical list; it is built with the application context rather than the activity.
        layoutManager = new LinearLayoutManager (getApplicationContext ( ), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager (layoutManager);
        ApiService apiService = ApiClient.getRetrofit ( ).create (ApiService.class);

        // The category comes from the static AdCategoryState fields, not from the intent extras,
        // so the list follows whichever category was last chosen there.
        Call<VideoResponse> responseCall = apiService.getCategoryVideos (getString (R.string.token), AdCategoryState.primaryId, AdCategoryState.categoryId);

        // Asynchronous call; VideoResponseCallback fills the list when the answer arrives.
        responseCall.enqueue (new VideoResponseCallback (this));

        nm = (TextView) findViewById(R.id.nm);
        vc = (TextView) findViewById(R.id.vc);
        nm.setText(videoTitle);


        // With views "120" and category "Funny" this shows " Views:120 | Funny", including the
        // leading space.
        vc.setText(" Views:" + videoViews + " | " + AdCategoryState.categoryName);
        txt.setText(AdCategoryState.primaryName);
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each listener gets this activity and works through its public fields and methods.
        more.setOnClickListener(new MoreClickListener(this));

        downloadimg.setOnClickListener (new DownloadClickListener(this));

        whatsapp.setOnClickListener (new WhatsAppClickListener(this));

        facebook.setOnClickListener (new FacebookClickListener(this));
        instagram.setOnClickListener (new InstagramClickListener(this));
        share.setOnClickListener (new ShareClickListener(this));

    }

    /**
     * Loads a Google interstitial. On failure it falls back to the Facebook interstitial and
     * clears mInterstitialAd. On success it keeps the ad and attaches
     * PlayVideoInterstitialCallback, so code that shows ads can test mInterstitialAd for null
     * first.
     */
    public final void loadNewInterstitialAd() {


        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString (R.string.Google_Interstitial_1), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // Uses fbInterstitialAd and interstitialAdListener, which onCreate assigns in the
                // lines right after starting this load.
                fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
                mInterstitialAd = null;


            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;

                // Inside the anonymous callback, this is the InterstitialLoadCallback instance,
                // not the activity; the receiver reaches the activity through its activity field.
                interstitialAd.setFullScreenContentCallback(new PlayVideoInterstitialCallback(this));
            }


        });
    }

    /**
     * Inner class, so each instance keeps its enclosing activity; the activity field exposes it to
     * objects that are given the callback.
     */
    public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final Play_Video_Activity activity = Play_Video_Activity.this;
    }

    /**
     * WhichApp picks the target: 1, 3 and 6 send to one app package after checking it is
     * installed, while 4 and 5 open a system chooser and 5 also shows a toast. In the downloaded
     * branch any other code does nothing.
     */
    public final void shareVideo(int WhichApp) {


        // From Android M, storage write permission is checked at run time before any file work;
        // request code 1 is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                // The request answers later: the user taps again once it is granted.
                return;
            }
        }

        String folder_main = Environment.getExternalStorageDirectory() + File.separator + "Video Status";
        File folder = new File(folder_main);
        folder.mkdirs();
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Not cancelable, so the user cannot dismiss it by tapping outside or pressing back while
        // the download runs; taskEnd dismisses it on failure.
        Dialog downloadDialog = new Dialog(this, R.style.Theme_AppCompat_DayNight_Dialog_MinWidth);
        downloadDialog.setContentView(R.layout.download_dailoge);
        downloadDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        downloadDialog.setCancelable(false);
        TextView txt_percent = (TextView) downloadDialog.findViewById(R.id.txt_percent);
        TextView txt_action_title = (TextView) downloadDialog.findViewById(R.id.txt_action_title);
        ProgressBar progressBar = downloadDialog.findViewById(R.id.progressbarr);
        CardView btn_send = downloadDialog.findViewById(R.id.btn_send);
        LottieAnimationView lottieAnimationView = downloadDialog.findViewById(R.id.animation);
        googleNativeLayout = downloadDialog.findViewById(R.id.google_native_lay1);
        adsNativeCard = downloadDialog.findViewById(R.id.ads_native);
        facebookNativeAd = downloadDialog.findViewById(R.id.facebook_native_lay1);


        // The check reads the downloads table, not the disk. A video recorded earlier is shared
        // from Downloads/<app_name>/<videoId>VID.mp4, the same path the download branch writes.
        // For id 42 that is "42VID.mp4".
        if (appHelper.isDownloaded(String.valueOf(videoId))) {

            if (WhichApp == 1) {

                PackageManager packageManager = getPackageManager();
                boolean app_installed;
                try {
                    // NameNotFoundException means the target package is absent; the user then gets
                    // a toast and nothing is sent.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    app_installed = false;
                }
                if (app_installed) {

                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.getString (R.string.app_name) + "/" + videoId + "VID" + ".mp4");
                    // FileProvider builds a content Uri under the authority "<package>.provider".
                    // It throws IllegalArgumentException when no provider path covers the file.
                    Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);

                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                    // Gives the receiving app read access to the content Uri in the stream extra.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // setPackage limits delivery to that one app instead of showing a chooser.
                    shareIntent.setPackage("com.whatsapp");

                    startActivity(shareIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Install WhtasApp", Toast.LENGTH_SHORT).show();
                }


            } else if (WhichApp == 3) {


                PackageManager packageManager = getPackageManager();
                boolean app_installed;
                try {
                    packageManager.getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    app_installed = false;
                }
                if (app_installed) {

                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.getString (R.string.app_name) + "/" + videoId + "VID" + ".mp4");
                    Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);

                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.setPackage("com.instagram.android");

                    startActivity(shareIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
                }

            } else if (WhichApp == 4) {

                File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.getString (R.string.app_name) + "/" + videoId + "VID" + ".mp4");
                Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

                startActivity(Intent.createChooser(shareIntent, "Share via"));

            } else if (WhichApp == 5) {

                File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.getString (R.string.app_name) + "/" + videoId + "VID" + ".mp4");
                Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

                startActivity(Intent.createChooser(shareIntent, "Share via"));
                // The toast appears right after the chooser opens, whatever the user then picks.
                Toast.makeText(getApplicationContext(), "Download Complete", Toast.LENGTH_SHORT).show();


            } else if (WhichApp == 6) {


                PackageManager packageManager = getPackageManager();
                boolean app_installed;
                try {
                    packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
                    app_installed = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    app_installed = false;
                }
                if (app_installed) {

                    File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.getString (R.string.app_name) + "/" + videoId + "VID" + ".mp4");
                    Uri videoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", videoFile);

                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);


                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.setPackage("com.facebook.katana");

                    startActivity(shareIntent);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Install Facebook", Toast.LENGTH_SHORT).show();
                }


            }

        } else {

            // Load a Google native ad into the download dialog.
            String nativeAdUnitId = getString (R.string.google_native);
            // Throws NullPointerException with this message if the context is null.
            Preconditions.checkNotNull(this, "context cannot be null");
            zt2 clientFactory = bu2.j.b;
            dd adapterCreator = new dd();
            p adLoaderBuilder = (p) new wt2(clientFactory, this, nativeAdUnitId, adapterCreator).d(this, false);
            PlayVideoNativeListener nativeListener = new PlayVideoNativeListener(this);
            try {
                // Each builder step catches RemoteException, logs it and continues, so one failed
                // step does not stop the rest of the setup.
                adLoaderBuilder.d3(new hg(nativeListener));
            } catch (RemoteException ex) {
                h.d.b.b.b.l.d.N1("Failed to add google native ad listener", ex);
            }
            PlayVideoAdLoadCallback adListener = new PlayVideoAdLoadCallback(this);
            try {
                adLoaderBuilder.D1(new vs2(adListener));
            } catch (RemoteException ex) {
                h.d.b.b.b.l.d.N1("Failed to set AdListener.", ex);
            }
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
            try {
                adLoaderBuilder.H3(new i5(nativeAdOptions));
            } catch (RemoteException ex) {
                h.d.b.b.b.l.d.N1("Failed to specify native ad options", ex);
            }
            h.d.b.b.a.e adLoader;
            try {
                // If building the loader throws, a loader is still made from other objects, so the
                // load call at the end of this block always has a receiver.
                m loader = adLoaderBuilder.b();
                adLoader = new h.d.b.b.a.e(this, loader, ct2.a);
            } catch (RemoteException ex) {
                h.d.b.b.b.l.d.D1("Failed to build AdLoader.", ex);
                adLoader = new h.d.b.b.a.e(this, new x1(new y1()), ct2.a);
            }
            i1 requestBuilder = new i1();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            j1 nativeAdRequest = new j1(requestBuilder);
            try {
                adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
            } catch (RemoteException ex) {
                h.d.b.b.b.l.d.D1("Failed to load ads.", ex);
            }

            // The dialog is shown before the download is queued, so progress callbacks always have
            // a visible dialog to update.
            downloadDialog.show();

            // Target folder Downloads/<app_name>. Together with the file name below it gives the
            // exact path the downloaded branch rebuilds.
            String path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString (R.string.app_name);

            final File dir1 = new File(path1);
            final String url = videoUrl;
            // The file name is videoId + "VID.mp4", so a second shareVideo call after completion
            // finds the record and takes the share branch.
            DownloadTask request = new DownloadTask(url, Uri.fromFile(dir1), 0, 4096, 16384, 65536, 2000, true, 16, null,
                    videoId + "VID.mp4", false, false, null, null, null);
            // Queue the download unless the same task is already waiting or running.
            request.enqueue(new PlayVideoShareHandler(this, WhichApp, downloadDialog, txt_percent, txt_action_title, progressBar, btn_send));

        }


    }


    @Override
    public void onBackPressed () {
        // Static counter, so it keeps counting across activity instances. It is also saved under
        // "SNOW_DENSITY" in the "YOUR_PREF_NAME" file.
        AppCounters.backPressCount = AppCounters.backPressCount + 1;
        SharedPreferences prefs = getSharedPreferences ("YOUR_PREF_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit ( );
        editor.putInt ("SNOW_DENSITY", AppCounters.backPressCount);
        // commit writes synchronously, so the read just below sees the value that was just stored.
        editor.commit ( );
        String mystring = String.valueOf (AppCounters.backPressCount);
        Log.e ("Ddddddddddd", "" + mystring);

        int positionId = prefs.getInt ("SNOW_DENSITY", 0);

        // Trace: presses 1, 2 and 3 leave normally. Press 4 shows the rate dialog, keeps the
        // activity open and resets the counter and the stored value to 0, so the next press counts
        // as 1 again.
        if (positionId == 4) {


            showRateDialog ( );

            AppCounters.backPressCount = 0;



            editor.putInt ("SNOW_DENSITY", 0);
            editor.commit ( );
        } else {
            super.onBackPressed ( );

        }

        // Every back press sets the static open count to 1, whether or not the activity closed.
        AppCounters.openCount = 1;

        mystring = String.valueOf (AppCounters.openCount);


    }

    /**
     * Builds a new rate dialog on each call. Both listeners receive it together with this
     * activity.
     */
    public void showRateDialog () {


        final Dialog rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.rateus);
        rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        notNowCard = rateDialog.findViewById(R.id.notnow);
        rateCard = (CardView) rateDialog.findViewById(R.id.rate);

        rateCard.setOnClickListener (new RateClickListener (this, rateDialog));

        notNowCard.setOnClickListener (new NotNowClickListener (this, rateDialog));

        rateDialog.show();
    }

    /**
     * Answer of the related-videos request: fills the list below the player when the body's
     * success flag is 1. Errors and failures leave the list empty.
     */
    public static final class VideoResponseCallback implements Callback<VideoResponse> {
        public final Play_Video_Activity activity;

        public VideoResponseCallback(Play_Video_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
            // Retrofit gives a null body for non-2xx answers, so those also leave the list as it
            // is.
            if (response.body ( ) != null && response.body ( ).getSuccess ( ) == 1) {
                // The click listener gets this callback and the response: the callback's activity
                // field leads to the activity and the response to the video list.
                VideoAdapter2 adapter2 = new VideoAdapter2 (activity, response.body ().getVideoData (), new RelatedVideoClickListener (this, response));
                adapter2.notifyDataSetChanged();
                activity.recyclerView.setAdapter (adapter2);
            }
        }

        @Override
        public void onFailure(Call<VideoResponse> call, Throwable t) {

        }
    }

    /**
     * Listener of the download started by shareVideo. It shows the progress in the download
     * dialog; once the file is complete it records the video in the downloads table and shows the
     * send card, which shares the file to the target the user chose (whichApp). A failed download
     * closes the dialog with a toast.
     */
    public static final class PlayVideoShareHandler extends DownloadListener4WithSpeed {
        public final Play_Video_Activity activity;
        public final int whichApp;
        public final Dialog downloadDialog;
        public final TextView txtPercent;
        public final TextView txtActionTitle;
        public final ProgressBar progressBar;
        public final CardView btnSend;
        /**
         * Set in infoReady and 0 before that; progress checks it so it never divides by zero.
         */
        public long totalLength;
        public String readableTotalLength;

        public PlayVideoShareHandler(Play_Video_Activity activity, int whichApp, Dialog downloadDialog, TextView txtPercent,
                                     TextView txtActionTitle, ProgressBar progressBar, CardView btnSend) {
            this.activity = activity;
            this.whichApp = whichApp;
            this.downloadDialog = downloadDialog;
            this.txtPercent = txtPercent;
            this.txtActionTitle = txtActionTitle;
            this.progressBar = progressBar;
            this.btnSend = btnSend;
        }

        @Override
        public void taskStart(DownloadTask task) {
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaders) {
        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {
        }

        @Override
        public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint,
                              Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            totalLength = info.getTotalLength();
            readableTotalLength = Util.humanReadableBytes(totalLength, true);
            // The bar runs from 0 to 100, so progress passes a percentage rather than a byte
            // count.
            progressBar.setMax(100);
        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
            // The multiplication uses long arithmetic before the cast, so large files don't
            // overflow. For example, 2,500,000 of 10,000,000 bytes gives 25. An unknown length of
            // 0 shows 0%.
            int percent = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
            txtPercent.setText(percent + "%");
            progressBar.setProgress(percent);
        }

        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
            // Only COMPLETED records the download; every other end cause shows the failure toast
            // and closes the dialog.
            if (cause == EndCause.COMPLETED) {
                // The stored path is the actual file the task wrote, and shareVideo later rebuilds
                // that same path from videoId and the app name.
                activity.appHelper.addDownload(activity.videoId, activity.videoTitle, activity.videoUrl,
                        task.getFile().getAbsolutePath(), activity.thumbUrl, activity.videoViews,
                        activity.videoDownloads, activity.videoLiked);
                txtPercent.setText("100%");
                progressBar.setProgress(100);
                txtActionTitle.setText("Download Complete");
                btnSend.setVisibility(View.VISIBLE);
                // The send listener gets this handler, whose activity field leads back to the
                // activity, along with the chosen target code and the dialog.
                btnSend.setOnClickListener(new ShareOptionClickListener(this, whichApp, downloadDialog));
            } else {
                Toast.makeText(activity.getApplicationContext(), "Download Failed", Toast.LENGTH_SHORT).show();
                downloadDialog.dismiss();
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any exception in the resize is caught and ignored, so the view keeps its current layout.
        try {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // Saves the portrait parameters so the portrait branch can restore them exactly.
                defaultLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();

                RelativeLayout.LayoutParams params = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // The new parameters are a copy, so changing them leaves the saved portrait
                    // set untouched.
                    params = new RelativeLayout.LayoutParams(defaultLayoutParams);
                }
                params.setMargins(0, 0, 0, 0);
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                // Full-screen size with no margins, centred in its parent.
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoView.setLayoutParams(params);

            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoView.setLayoutParams(defaultLayoutParams);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                loadingDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                return loadingDialog;

        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is not in the foreground.
        videoView.pause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player that setupPlayer built.
        videoView.releasePlayer();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 when the key is absent.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("Play_Video_Activity", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds the video item and player, connects them to the view and starts loading from position
     * 0. Playback starts at once only when the view's shouldAutoPlay returns true.
     */
    public final void setupPlayer(String uriPath, String title, String subTitle) {

        this.videoItem = new VideoItem(uriPath);

        // Two quality entries, "1080p" in yellow and "720p" in light grey, both point to the same
        // uri. They differ only in label.
        ArrayList<MediaItem.Info> infos = new ArrayList<>();
        ForegroundColorSpan format_1080 = new ForegroundColorSpan(Color.YELLOW);
        SpannableString textSpan_1080 = new SpannableString("1080p");
        textSpan_1080.setSpan(format_1080, 0, textSpan_1080.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        infos.add(new SimpleMediaItem(textSpan_1080, this.videoItem.uri));
        SpannableString textSpan_720 = new SpannableString("720p");
        textSpan_720.setSpan(new ForegroundColorSpan(Color.LTGRAY), 0, textSpan_720.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        infos.add(new SimpleMediaItem(textSpan_720, this.videoItem.uri));
        VideoItem videoItem = this.videoItem;
        videoItem.title = title;
        videoItem.subTitle = subTitle;
        videoItem.qualities = infos;

        // Release any previous player and build a new one for this video.
        ExoVideoView exoVideoView = this.videoView;
        exoVideoView.releasePlayer();
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(exoVideoView.getContext().getApplicationContext());
        if (exoVideoView.player != null) {
            exoVideoView.releasePlayer();
        }
        exoVideoView.getContext();
        Context playerContext = exoVideoView.getContext();
        DefaultTrackSelector trackSelector = mediaSourceFactory.trackSelector;
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(playerContext);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The player runs on the calling thread's looper, or on the main looper when that thread
        // has none.
        Looper looper = Looper.myLooper();
        Looper playerLooper = looper == null ? Looper.getMainLooper() : looper;
        Clock clock;
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(clock = Clock.DEFAULT);
        DefaultBandwidthMeter bandwidthMeter;
        // The bandwidth meter is a single shared instance, created the first time under a class
        // lock so two callers cannot both create it.
        synchronized (DefaultBandwidthMeter.class) {
            if (DefaultBandwidthMeter.singletonInstance == null) {
                DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(playerContext);
                DefaultBandwidthMeter.singletonInstance = new DefaultBandwidthMeter(meterBuilder.context, meterBuilder.initialBitrateEstimates, meterBuilder.slidingWindowMaxWeight, meterBuilder.clock, meterBuilder.resetOnNetworkTypeChange);
            }
            bandwidthMeter = DefaultBandwidthMeter.singletonInstance;
        }
        // The track selector comes from the media source factory, so the factory and the player
        // share it.
        SimpleExoPlayer player = new SimpleExoPlayer(playerContext, renderersFactory, trackSelector, loadControl, null, bandwidthMeter,
                analyticsCollector, clock, playerLooper);
        // The view's listener and the factory's listener are both attached before the player is
        // handed to the view, and the factory listener is also added to the player's metadataOutputs.
        player.addListener(exoVideoView.componentListener);
        player.addListener(mediaSourceFactory.listener);
        PlayerEventListener eventListener = mediaSourceFactory.listener;
        player.metadataOutputs.add(eventListener);
        exoVideoView.setPlayer(player);
        PlayerScreen controlView = exoVideoView.controlView;
        // The control screen is optional; without it no title or quality label is shown.
        if (controlView != null) {
            controlView.setMediaSource(videoItem);
        }
        // The quality selector is built only when the view enables it and there is at least one
        // quality entry.
        if (exoVideoView.qualitySelectorEnabled) {
            List<MediaItem.Info> qualities = videoItem.qualities;
            if (qualities != null && !qualities.isEmpty()) {
                // Show the name of the quality that matches the current video.
                for (MediaItem.Info quality : videoItem.qualities) {
                    // The first entry whose uri equals the video's wins. Because both entries
                    // share the video uri, the label always reads "1080p".
                    if (!TextUtils.equals(quality.getUri().toString(), videoItem.uri.toString())) {
                        continue;
                    }
                    PlayerScreen currentControlView = exoVideoView.controlView;
                    if (currentControlView != null) {
                        CharSequence qualityName = quality.getText();
                        TextView qualityText = currentControlView.qualityText;
                        if (qualityText != null) {
                            qualityText.setText(qualityName);
                        }
                    }
                    break;
                }
                PlayerScreen currentControlView = exoVideoView.controlView;
                if (currentControlView != null) {
                    currentControlView.setVisibilityCallback(new ViewListenerAdapter(exoVideoView));
                }
                QualityAdapter qualityAdapter = new QualityAdapter(videoItem.qualities, new QualitySelectListener(exoVideoView));
                // Old selector views are removed first, so repeated setupPlayer calls don't stack
                // selectors.
                exoVideoView.qualityContainer.removeAllViews();
                View selectorView = LayoutInflater.from(exoVideoView.getContext())
                        .inflate(R.layout.exo_player_quality_selector, null, false);
                // The selector starts hidden until something shows it.
                exoVideoView.qualityContainer.setVisibility(View.GONE);
                RecyclerView qualityList = (RecyclerView) selectorView.findViewById(R.id.exo_player_quality_container);
                qualityList.setAdapter(qualityAdapter);
                qualityList.setLayoutManager(new LinearLayoutManager(exoVideoView.getContext()));
                selectorView.setOnClickListener(new HideOnClickListener(exoVideoView));
                View containerWrapper = selectorView.findViewById(R.id.containerWrapper);
                int backgroundRes = exoVideoView.qualityBackgroundRes;
                // A resource id of 0 means none was set, so the layout's own background stays.
                if (backgroundRes != 0) {
                    containerWrapper.setBackgroundResource(backgroundRes);
                }
                exoVideoView.qualityContainer.addView(selectorView);
            }
        }
        // Each call builds a fresh media source for the item's uri.
        MediaSource mediaSource = mediaSourceFactory.createMediaSource(videoItem.uri, null);
        exoVideoView.player.prepare(mediaSource);
        // Always starts from the beginning. The saved seekPosition is not applied here.
        exoVideoView.player.seekTo(0L);
        exoVideoView.player.setPlayWhenReady(exoVideoView.shouldAutoPlay());

    }
}
