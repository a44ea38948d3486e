/*
 * Lists favourite videos from DatabaseHelper in a two-column grid. A tap runs a shared jump
 * animation whose listener then opens the player, sometimes followed by a Google interstitial.
 * onCreateView creates dataSource, progressDialog, preferences and jumpAnimation, and the click
 * listeners, animation listeners and launch tasks read them through public fields. onResume
 * rebuilds the list, the animation and the ads. Google ads are requested with a Facebook ad as
 * fallback, and the failure callback reads interstitialAd and adListener at the moment it runs.
 */
package app.ui.screen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DatabaseHelper;
import app.data.model.FavouriteVideo;
import app.video.ui.FavouriteVideoAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;

public class FavouriteFragment extends Fragment {
    public View rootView;
    public RecyclerView recyclerView;
    /**
     * One Animation object shared by all items. The click listeners start it on the tapped view
     * and replace its listener on each tap.
     */
    public Animation jumpAnimation;
    public ProgressDialog progressDialog;
    public DatabaseHelper dataSource;
    public ArrayList<FavouriteVideo> videos;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Google interstitial from the latest successful load, or null after a failed one.
     * showLoadedAd shows it.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    /**
     * Holds the tap counter that the animation listeners read and write back under a null key.
     */
    public SharedPreferences preferences;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;


    @Override
    public void onPause() {
        super.onPause();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_llike, container, false);
        // dataSource is created here rather than in onCreate, and onResume, which runs after
        // onCreateView, depends on it.
        dataSource = new DatabaseHelper(getActivity());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        preferences = getActivity().getPreferences(0);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), 2));

        // videos is null on the first build. On later builds the old list is emptied before
        // getFavouriteVideos replaces the reference.
        if (videos != null) videos.clear();
        jumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.jump);

        // The Google request goes out before createInterstitialAd runs on the next line.
        loadInterstitialAd();
        interstitialAd = createInterstitialAd();
        videos = dataSource.getFavouriteVideos();
        FavouriteVideoAdapter adapter = new FavouriteVideoAdapter(getActivity(), videos,
                new FavouriteVideoClickListener(this));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Requests a Google interstitial for R.string.Google_Interstitial. Called from onCreateView,
     * onResume and FavouriteAdCallback.
     */
    public final void loadInterstitialAd() {

        final AdRequest adRequest = new AdRequest.Builder().build();
        final Context context = getActivity();
        final String string = getString(R.string.Google_Interstitial);
        final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // fall back to the Facebook interstitial
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
                // A failed load leaves no Google ad, so showLoadedAd does nothing until a later
                // load succeeds.
                loadedAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                loadedAd = ad;
                // Each loaded ad gets a FavouriteAdCallback bound to this fragment as its
                // full-screen content callback.
                ad.setFullScreenContentCallback(new FavouriteAdCallback(FavouriteFragment.this));
            }
        };
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, string, adRequest, adLoadCallback);


    }

    /**
     * Static entry used by the PlayAfterAdTask classes. It shows the stored Google ad over the
     * fragment's activity and does nothing when loadedAd is null.
     */
    public static void showLoadedAd(FavouriteFragment fragment) {
        com.google.android.gms.ads.interstitial.InterstitialAd ad = fragment.loadedAd;
        if (ad != null) {
            ad.show(fragment.getActivity());
        }
    }


    /**
     * Builds an unloaded Facebook interstitial for R.string.Fb_Third_Interstitial and replaces
     * adListener with the empty listener below. In this class loading happens only in the Google
     * failure callback.
     */
    public final InterstitialAd createInterstitialAd() {
        InterstitialAd fbAd = new InterstitialAd(getActivity(), getString(R.string.Fb_Third_Interstitial));

        adListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }


            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        return fbAd;
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_favourite);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        if (videos != null) videos.clear();
        jumpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.jump);

        // Requested before the old Facebook ad is destroyed and replaced, so a failure callback
        // that runs afterwards uses the new ad.
        loadInterstitialAd();
        // The ad of the previous resume is destroyed before a new one replaces it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = createInterstitialAd();
        videos = dataSource.getFavouriteVideos();
        FavouriteVideoAdapter adapter = new FavouriteVideoAdapter(getActivity(), videos, new FavouriteItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }
}
