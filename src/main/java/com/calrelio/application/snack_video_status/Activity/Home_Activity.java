/*
 * Builds the home screen with a start card and a rate card and loads ads around them: a Google
 * banner that falls back to a Facebook native banner, a Google native ad, and a Google
 * interstitial that falls back to a Facebook interstitial. It also initializes both ad SDKs and
 * starts NetworkCheckTask in the background. The start card proceeds only with storage permission
 * and a network, showing the wait dialog and posting HomeNavigationRunnable a second later. Back
 * never leaves the screen directly; it opens a rate-us/exit dialog whose own native ad views are
 * stored on rateDialogHelper, the object handed to that dialog's listeners.
 */
package com.calrelio.application.snack_video_status.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.application.snack_video_status.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import h.d.b.b.b.l.d;
import h.d.b.b.e.a.bu2;
import h.d.b.b.e.a.ct2;
import h.d.b.b.e.a.dd;
import h.d.b.b.e.a.hg;
import h.d.b.b.e.a.i1;
import h.d.b.b.e.a.i5;
import h.d.b.b.e.a.j1;
import h.d.b.b.e.a.p;
import h.d.b.b.e.a.vs2;
import h.d.b.b.e.a.wt2;
import h.d.b.b.e.a.x1;
import h.d.b.b.e.a.y1;
import h.d.b.b.e.a.zt2;
import app.callbacks.HomeNativeAdLoader;
import app.callbacks.HomeInterstitialCallback;
import app.callbacks.HomeInterstitialAdListener;
import app.callbacks.HomeNavigationRunnable;
import app.callbacks.HomeNativeListener;
import app.callbacks.HomeInitListener;
import app.callbacks.HomeNativeBannerAdListener;
import app.ads.AdContainer;
import app.ads.AdContainerNativeListener;
import app.ads.NativeAdCallback;
import app.ads.RateUsClickListener;
import app.ads.ExitClickListener;
import app.ads.NetworkUtils;
import app.tasks.NetworkCheckTask;

/**
 * Implements OnClickListener so that a single onClick serves both cards, told apart by view id.
 */
public class Home_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built with this activity in onCreate; onBackPressed fills its animation and ad view fields
     * from each new dialog before passing it to the dialog's listeners.
     */
    public AdContainer rateDialogHelper;
    public FrameLayout googleNativeLayout;
    public NativeAdLayout facebookNativeLayout;
    public CardView adsNativeCard;
    public NativeAdLayout bannerContainer;
    public CardView rateCard, startCard;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public InterstitialAdListener interstitialAdListener;
    /**
     * Holds the Google interstitial after a successful load and is null after a failed one, while
     * the Facebook fallback loads.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // Both ad SDKs are initialized before any ad load in this method starts.
        MobileAds.initialize(this, HomeInitListener.INSTANCE);
        AudienceNetworkAds.initialize(this);

        // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        new NetworkCheckTask(Home_Activity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        googleNativeLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        adsNativeCard = (CardView) findViewById(R.id.ads_native);
        facebookNativeLayout = (NativeAdLayout) findViewById(R.id.facebook_native_lay1);
        bannerContainer = (NativeAdLayout) findViewById(R.id.banner_container1);
        adView = findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Only the failure callback does any work; the other overrides are empty.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // banner failed: show a Facebook native banner instead
                NativeBannerAd BannerNativeAd = new NativeBannerAd(Home_Activity.this, Home_Activity.this.getString(R.string.Fb_Home_Native_Banner));

                HomeNativeBannerAdListener bannerAdListener = new HomeNativeBannerAdListener(Home_Activity.this, BannerNativeAd);

                BannerNativeAd.loadAd(
                        BannerNativeAd.buildLoadAdConfig()
                                .withAdListener(bannerAdListener)
                                .build());
            }

            @Override
            public void onAdOpened() {

            }
        });
        adView.loadAd(adRequest);

        // Google native ad
        String nativeAdUnitId = getString(R.string.google_native);
        // Same native ad pipeline as the category screen, using the google_native unit with
        // HomeNativeListener and HomeNativeAdLoader; each step catches its own RemoteException so
        // the next step still runs.
        Preconditions.checkNotNull(this, "context cannot be null");
        zt2 adClient = bu2.j.b;
        dd adapterFactory = new dd();
        p adLoaderBuilder = (p) new wt2(adClient, this, nativeAdUnitId, adapterFactory).d(this, false);
        HomeNativeListener nativeAdListener = new HomeNativeListener(Home_Activity.this);
        try {
            adLoaderBuilder.d3(new hg(nativeAdListener));
        } catch (RemoteException ex) {
            d.N1("Failed to add google native ad listener", ex);
        }
        HomeNativeAdLoader nativeAdLoader = new HomeNativeAdLoader(Home_Activity.this);
        try {
            adLoaderBuilder.D1(new vs2(nativeAdLoader));
        } catch (RemoteException ex) {
            d.N1("Failed to set AdListener.", ex);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
        try {
            adLoaderBuilder.H3(new i5(nativeAdOptions));
        } catch (RemoteException ex) {
            d.N1("Failed to specify native ad options", ex);
        }
        h.d.b.b.a.e adLoader;
        try {
            adLoader = new h.d.b.b.a.e(this, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException ex) {
            d.D1("Failed to build AdLoader.", ex);
            // Fallback loader so adLoader is always assigned before the load call.
            adLoader = new h.d.b.b.a.e(this, new x1(new y1()), ct2.a);
        }
        i1 requestBuilder = new i1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 nativeAdRequest = new j1(requestBuilder);
        try {
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            d.D1("Failed to load ads.", ex);
        }

        rateDialogHelper = new AdContainer(Home_Activity.this);
        // The Facebook interstitial and its listener are created before loadInterstitialAd is
        // called, so its failure callback finds both already set.
        interstitialAd = new InterstitialAd(Home_Activity.this, getString(R.string.fb_Home_interstitialAd));
        interstitialAdListener = new HomeInterstitialAdListener(Home_Activity.this);
        Home_Activity.this.loadInterstitialAd();

        rateCard = (CardView) findViewById(R.id.rate);
        startCard = (CardView) findViewById(R.id.start);
        progressDialog = new ProgressDialog(Home_Activity.this);
        progressDialog.setMessage("Please Wait few second Show Ads...");

        startCard.setOnClickListener(this);
        rateCard.setOnClickListener(this);

    }

    public final void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a Google interstitial; success stores it and attaches a
        // HomeInterstitialCallback, failure clears loadedInterstitial and loads the Facebook
        // interstitial with interstitialAdListener. Nothing is shown here.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(Home_Activity.this, getString(R.string.Google_Interstitial), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError SuperError) {
                loadedInterstitial = null;

                // fall back to the Facebook interstitial
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                loadedInterstitial = ad;
                // Inside the anonymous class, this is the load callback, whose activity field
                // holds this Home_Activity.
                loadedInterstitial.setFullScreenContentCallback(new HomeInterstitialCallback(this));

            }

        });

    }

    /**
     * Base for the anonymous load callback; its final activity field captures the enclosing
     * Home_Activity when the callback is created, giving a receiver of the callback a route back
     * to the activity.
     */
    public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final Home_Activity activity = Home_Activity.this;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rate) {
            // Opens the store page with a market: URI. Without a store app the store's web page
            // is opened instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Uses the same package name as the market URI, so both intents open this app's
                // listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        } else if (view.getId() == R.id.start) {
            // Runtime permission checks exist only from API 23; below that this branch is skipped
            // and the start tap has no effect.
            if (Build.VERSION.SDK_INT >= 23) {
                // Checked in order: permission first, then network; without a network only a toast
                // appears and the dialog stays hidden.
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (NetworkUtils.isNetworkAvailable(Home_Activity.this)) {
                        progressDialog.show();
                        // Dialog first, then HomeNavigationRunnable after 1000 ms on the main
                        // looper.
                        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new HomeNavigationRunnable(Home_Activity.this), 1000);

                    } else {
                        Toast.makeText(Home_Activity.this, "Please Connted Internet", Toast.LENGTH_LONG).show();

                    }

                } else {
                    // Uses request code 1 and only asks for the permission; navigation waits for a
                    // later tap that passes the check above.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        }
    }


    /**
     * Does not call super, so back never closes this screen directly; each press builds a new
     * dialog and starts a new native ad load for it.
     */
    @Override
    public void onBackPressed() {
        // rate-us / exit dialog with a native ad
        AdContainer dialogHelper = rateDialogHelper;
        Dialog dialog = new Dialog(dialogHelper.activity, android.R.style.Theme_Light);
        // Window.FEATURE_NO_TITLE is 1 and has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        // Cancelable, so a back press while the dialog is open dismisses it instead of reaching
        // this method again.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rateus_dialoge);
        dialogHelper.exitAnimation = AnimationUtils.loadAnimation(dialogHelper.activity, R.anim.jump);
        // The dialog's ad views are stored on the helper before the load starts, so the native
        // listeners, built with that helper, have those views in place by the time they are
        // created.
        dialogHelper.adFrame = (FrameLayout) dialog.findViewById(R.id.google_native_lay1);
        dialogHelper.adPlaceholder = (RelativeLayout) dialog.findViewById(R.id.ads_native);
        dialogHelper.nativeAdLayout = (NativeAdLayout) dialog.findViewById(R.id.facebook_native_lay1);
        Activity activity = dialogHelper.activity;
        String nativeAdUnitId = activity.getString(R.string.google_native);
        Preconditions.checkNotNull(activity, "context cannot be null");
        zt2 adClient = bu2.j.b;
        dd adapterFactory = new dd();
        // Same pipeline as in onCreate, but built against the helper's activity and feeding
        // AdContainerNativeListener and NativeAdCallback.
        p adLoaderBuilder = (p) new wt2(adClient, activity, nativeAdUnitId, adapterFactory).d(activity, false);
        AdContainerNativeListener nativeAdListener = new AdContainerNativeListener(dialogHelper);
        try {
            adLoaderBuilder.d3(new hg(nativeAdListener));
        } catch (RemoteException ex) {
            d.N1("Failed to add google native ad listener", ex);
        }
        NativeAdCallback adListener = new NativeAdCallback(dialogHelper);
        try {
            adLoaderBuilder.D1(new vs2(adListener));
        } catch (RemoteException ex) {
            d.N1("Failed to set AdListener.", ex);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().build();
        try {
            adLoaderBuilder.H3(new i5(nativeAdOptions));
        } catch (RemoteException ex) {
            d.N1("Failed to specify native ad options", ex);
        }
        h.d.b.b.a.e adLoader;
        try {
            adLoader = new h.d.b.b.a.e(activity, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException ex) {
            d.D1("Failed to build AdLoader.", ex);
            // Fallback loader so adLoader is always assigned before the load call.
            adLoader = new h.d.b.b.a.e(activity, new x1(new y1()), ct2.a);
        }
        i1 requestBuilder = new i1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 nativeAdRequest = new j1(requestBuilder);
        try {
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            d.D1("Failed to load ads.", ex);
        }
        CardView rateUsCard = (CardView) dialog.findViewById(R.id.lout_rate_us);
        CardView exitCard = (CardView) dialog.findViewById(R.id.lout_exit);
        rateUsCard.setOnClickListener(new RateUsClickListener(dialogHelper, rateUsCard));
        // The exit listener also receives the dialog; the rate listener gets only the helper and
        // its card.
        exitCard.setOnClickListener(new ExitClickListener(dialogHelper, exitCard, dialog));
        dialog.show();

    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

}
