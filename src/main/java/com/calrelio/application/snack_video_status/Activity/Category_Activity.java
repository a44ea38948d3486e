/*
 * Shows the category picker: six mood images, nine language cards, a back image and an Instagram
 * image, each wired to its own click listener class built with this activity. onCreate also starts
 * three ad loads: a Google native ad through a builder chain, a banner in adView1, and a Google
 * interstitial that falls back to a Facebook interstitial when the Google load fails. The activity
 * exposes its views, dialog and ad objects as public fields and passes itself to every listener
 * and callback. dismissProgressLater is the shared step that shows the wait dialog and schedules
 * CategoryNavigateRunnable one second later.
 */
package com.calrelio.application.snack_video_status.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.calrelio.application.snack_video_status.R;

import androidx.appcompat.app.AppCompatActivity;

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
import app.callbacks.CategoryNativeAdListener;
import app.callbacks.CategoryRomanticClickListener;
import app.callbacks.CategoryFunnyClickListener;
import app.callbacks.CategorySadClickListener;
import app.callbacks.CategoryInstagramClickListener;
import app.callbacks.CategoryBackClickListener;
import app.callbacks.CategoryBhojpuriClickListener;
import app.callbacks.CategoryNavigateRunnable;
import app.callbacks.CategoryPunjabiClickListener;
import app.callbacks.CategoryEnglishClickListener;
import app.callbacks.CategoryMalayalamClickListener;
import app.callbacks.NativeAdLoader;
import app.callbacks.InterstitialEmptyListener;
import app.callbacks.InterstitialCallback;
import app.callbacks.CategoryLoveClickListener;
import app.callbacks.CategorySongClickListener;
import app.callbacks.CategoryAttitudeClickListener;
import app.callbacks.CategoryHindiClickListener;
import app.callbacks.CategoryGujaratiClickListener;
import app.callbacks.CategoryTeluguClickListener;
import app.callbacks.CategoryKannadaClickListener;
import app.callbacks.CategoryMarathiClickListener;
import app.core.state.AdCategoryState;

public class Category_Activity extends AppCompatActivity {

    public AdView adView;
    public Animation jumpAnimation;
    public ImageView songImage, loveImage, attitudeImage, sadImage, funnyImage, romanticImage, backImage, instaImage;
    /**
     * Facebook interstitial used only as the fallback from loadInterstitialAd's failure callback;
     * it is created in onCreate just after that load is started.
     */
    public InterstitialAd interstitialAd;
    public CardView hindiCard, punjabiCard, gujaratiCard, englishCard, teluguCard, malayalamCard, kannadaCard,
            bhojpuriCard, marathiCard;
    public ProgressDialog progressDialog;
    public InterstitialAdListener interstitialAdListener;
    /**
     * Holds the Google interstitial after a successful load and is set to null on a failed one, so
     * null means no Google interstitial is ready and the Facebook fallback may be loading instead.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedInterstitial;
    public CardView adsNativeCard;
    public FrameLayout googleNativeLayout;
    public NativeAdLayout facebookNativeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        googleNativeLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        adsNativeCard = (CardView) findViewById(R.id.ads_native);
        facebookNativeLayout = (NativeAdLayout) findViewById(R.id.facebook_native_lay1);

        // Google native ad
        String nativeAdUnitId = getString(R.string.google_native_1);
        // Native ad pipeline: each configuration step sits in its own try block, so a
        // RemoteException in one step is handed with its message to d.N1 and the later steps still
        // run.
        Preconditions.checkNotNull(this, "context cannot be null");
        zt2 adClient = bu2.j.b;
        dd adapterFactory = new dd();
        p adLoaderBuilder = (p) new wt2(adClient, this, nativeAdUnitId, adapterFactory).d(this, false);
        CategoryNativeAdListener nativeAdListener = new CategoryNativeAdListener(Category_Activity.this);
        try {
            adLoaderBuilder.d3(new hg(nativeAdListener));
        } catch (RemoteException ex) {
            d.N1("Failed to add google native ad listener", ex);
        }
        NativeAdLoader nativeAdLoader = new NativeAdLoader(Category_Activity.this);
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
            // If building throws, a loader made from an x1 wrapping a new y1 is used instead, so
            // adLoader is always assigned before the load call below.
            adLoader = new h.d.b.b.a.e(this, adLoaderBuilder.b(), ct2.a);
        } catch (RemoteException ex) {
            d.D1("Failed to build AdLoader.", ex);
            adLoader = new h.d.b.b.a.e(this, new x1(new y1()), ct2.a);
        }
        i1 requestBuilder = new i1();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 nativeAdRequest = new j1(requestBuilder);
        try {
            // Wrapped on its own; a RemoteException here ends the native ad attempt for this
            // screen, as nothing in this class retries it.
            adLoader.c.c1(adLoader.a.a(adLoader.b, nativeAdRequest), 3);
        } catch (RemoteException ex) {
            d.D1("Failed to load ads.", ex);
        }

        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The failure callback of this load reads interstitialAd and interstitialAdListener, which
        // are assigned on the next two lines, so it depends on that callback arriving after
        // onCreate has set both.
        Category_Activity.this.loadInterstitialAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.Fb_Second_interstitialAd));
        interstitialAdListener = new InterstitialEmptyListener(this);

        backImage = findViewById(R.id.back);
        progressDialog = new ProgressDialog(Category_Activity.this);
        // Only the title is set here; the dialog is shown by dismissProgressLater.
        progressDialog.setTitle("Please Wait Few Second Show Ads...");


        // Every creation of this screen writes category id "1" (stored as a string) and name
        // "Romantic" into the static AdCategoryState, replacing whatever an earlier screen left
        // there.
        AdCategoryState.categoryId = String.valueOf(1);
        AdCategoryState.categoryName = "Romantic";

        romanticImage = findViewById(R.id.img_romantic);
        sadImage = findViewById(R.id.img_sad);
        loveImage = findViewById(R.id.img_love);
        funnyImage = findViewById(R.id.img_funny);
        songImage = findViewById(R.id.img_song);
        attitudeImage = findViewById(R.id.img_attitude);

        // The six mood images differ only in which listener class they get; each listener holds
        // this activity.
        romanticImage.setOnClickListener(new CategoryRomanticClickListener(Category_Activity.this));
        loveImage.setOnClickListener(new CategoryLoveClickListener(Category_Activity.this));
        sadImage.setOnClickListener(new CategorySadClickListener(Category_Activity.this));
        funnyImage.setOnClickListener(new CategoryFunnyClickListener(Category_Activity.this));
        songImage.setOnClickListener(new CategorySongClickListener(Category_Activity.this));
        attitudeImage.setOnClickListener(new CategoryAttitudeClickListener(Category_Activity.this));

        instaImage = findViewById(R.id.insta);

        backImage.setOnClickListener(new CategoryBackClickListener(Category_Activity.this));
        instaImage.setOnClickListener(new CategoryInstagramClickListener(this));

        hindiCard = findViewById(R.id.r_hindi);
        gujaratiCard = findViewById(R.id.r_gujarati);
        punjabiCard = findViewById(R.id.r_punjabi);
        englishCard = findViewById(R.id.r_english);
        teluguCard = findViewById(R.id.r_telugu);
        malayalamCard = findViewById(R.id.r_malayalam);
        kannadaCard = findViewById(R.id.r_kannad);
        bhojpuriCard = findViewById(R.id.r_bhojpuri);
        marathiCard = findViewById(R.id.r_marathi);

        // Nine language cards, each with a dedicated listener; the Kannada card uses the id
        // r_kannad.
        hindiCard.setOnClickListener(new CategoryHindiClickListener(Category_Activity.this));

        punjabiCard.setOnClickListener(new CategoryPunjabiClickListener(Category_Activity.this));

        gujaratiCard.setOnClickListener(new CategoryGujaratiClickListener(Category_Activity.this));

        englishCard.setOnClickListener(new CategoryEnglishClickListener(Category_Activity.this));

        teluguCard.setOnClickListener(new CategoryTeluguClickListener(Category_Activity.this));

        malayalamCard.setOnClickListener(new CategoryMalayalamClickListener(Category_Activity.this));

        kannadaCard.setOnClickListener(new CategoryKannadaClickListener(Category_Activity.this));

        bhojpuriCard.setOnClickListener(new CategoryBhojpuriClickListener(Category_Activity.this));

        marathiCard.setOnClickListener(new CategoryMarathiClickListener(Category_Activity.this));
    }

    /**
     * Requests a Google interstitial. On success the ad is stored in loadedInterstitial and given
     * an InterstitialCallback; on failure the field is cleared and the Facebook interstitial is
     * loaded with interstitialAdListener. Nothing is displayed here.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(Category_Activity.this, getString(R.string.Google_Interstitial), adRequest, new InterstitialLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError SuperError) {
                // Cleared so that no ad from an earlier call stays in the field after a failed
                // load.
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
                // Inside the anonymous class, this is the load callback, not the activity; its
                // getActivity() returns the enclosing Category_Activity.
                loadedInterstitial.setFullScreenContentCallback(new InterstitialCallback(this));

            }

        });

    }

    /**
     * Base for the anonymous load callback in loadInterstitialAd; its only addition is
     * getActivity(), which gives whatever receives the callback a route back to the enclosing
     * activity.
     */
    public abstract class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public Category_Activity getActivity() { return Category_Activity.this; }
    }

    /**
     * Shows the progress dialog at once and posts CategoryNavigateRunnable to the main looper 1000
     * ms later, so the dialog is on screen for about a second before the runnable runs. Being
     * static, it takes the activity as an argument; a null activity throws on the progressDialog
     * access.
     */
    public static void dismissProgressLater(Category_Activity activity) {
        activity.progressDialog.show();
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new CategoryNavigateRunnable(activity), 1000);
    }

    /**
     * Routes a view click to the same path as the system back key.
     */
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back hands the press to the back dispatcher, which finishes this screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Only delegates to the superclass; no ad or view work happens on start.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only delegates to the superclass; the ads loaded in onCreate are not reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
