/*
 * Shows the videos from getDownloadedVideos in a two-column grid and keeps a Google interstitial
 * loading, with a Facebook interstitial as fallback. onCreate sets up context, progressDialog and
 * dataSource, and onCreateView and onResume read them afterwards, so the fragment lifecycle order
 * matters. Each view build and each resume creates a fresh Facebook ad, storing its listener in
 * adListener, then requests a Google ad. A failed Google load starts loading the Facebook one, and
 * DownloadAdCallback uses the public fields to reload or show these ads.
 */
package app.ui.screen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.DatabaseHelper;
import app.data.model.DownloadVideo;
import app.video.ui.VideoAdapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of downloaded videos from DatabaseHelper. It tries a Google interstitial first and falls back
 * to a Facebook one.
 */
public class DownloadFragment extends Fragment {
    public Context context;
    /**
     * Replaced on every list build. It is cast to ArrayList for the adapter, so
     * getDownloadedVideos must return an ArrayList or the cast throws ClassCastException.
     */
    public List<DownloadVideo> videos;
    public DatabaseHelper dataSource;
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Latest Google interstitial from a successful load, reset to null when a load fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAd;

    public SharedPreferences preferences;
    /**
     * Facebook fallback ad. In this class it is loaded only from the Google failure callback, and
     * DownloadAdCallback shows it once isAdLoaded is true.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set by createInterstitialAd and passed into the Facebook load config when the Google load
     * fails.
     */
    public InterstitialAdListener adListener;


    @Override
    public void onResume() {
        // Rebuilds the list on every resume, so downloads made elsewhere appear. The adapter set
        // here replaces the one from onCreateView, along with its click listener.
        super.onResume();

        recyclerView = rootView.findViewById(R.id.download);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        preferences = getActivity().getPreferences(0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The ad of the previous resume is destroyed before a new one replaces it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The Facebook ad is created before the Google request, so the failure callback, which
        // reads interstitialAd and adListener when it runs, finds the new objects.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

        videos = dataSource.getDownloadedVideos();
        VideoAdapter adapter = new VideoAdapter(context, (ArrayList<DownloadVideo>) videos,
                dataSource, new DownloadResumeVideoClickListener(this));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Requests a Google interstitial for the ad unit id in R.string.Google_Interstitial, and the
     * result arrives later in one of the two callbacks below. Called on view build, on resume and
     * by DownloadAdCallback.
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
                // Cleared so no earlier Google ad stays referenced after a failed load.
                loadedAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                loadedAd = ad;
                // Each loaded Google ad gets its own DownloadAdCallback as its full-screen content
                // callback, which ties its events back to this fragment.
                ad.setFullScreenContentCallback(new DownloadAdCallback(DownloadFragment.this));
            }
        };
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, string, adRequest, adLoadCallback);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // context, the progress dialog and dataSource are created here. onCreateView and onResume
        // both use dataSource.
        super.onCreate(savedInstanceState);
        context = getActivity();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        dataSource = new DatabaseHelper(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_download, container, false);

        // Same setup as onResume. onCreateView builds the list once the view is created, and
        // onResume builds it again.
        recyclerView = rootView.findViewById(R.id.download);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        preferences = getActivity().getPreferences(0);
        recyclerView.setNestedScrollingEnabled(false);

        interstitialAd = createInterstitialAd();
        // Same order as in onResume: the Facebook ad first, then the Google request.
        loadInterstitialAd();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        videos = dataSource.getDownloadedVideos();

        VideoAdapter adapter = new VideoAdapter(context, (ArrayList<DownloadVideo>) videos, dataSource, new DownloadVideoClickListener(this));
        recyclerView.setAdapter(adapter);


        return rootView;
    }


    /**
     * Builds an unloaded Facebook interstitial for R.string.Fb_Third_Interstitial and replaces
     * adListener as a side effect. Both callers assign the returned ad to interstitialAd.
     */
    public final InterstitialAd createInterstitialAd() {
        InterstitialAd fbAd = new InterstitialAd(getActivity(), getString(R.string.Fb_Third_Interstitial));

        // Every callback is empty, so Facebook load results are not acted on here.
        // DownloadAdCallback checks isAdLoaded before showing instead.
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
}
