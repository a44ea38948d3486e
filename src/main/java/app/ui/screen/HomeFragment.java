/*
 * Shows a two-column grid of the videos for the category held in AdCategoryState, fetched with
 * Retrofit when the view is created. Clicks on the grid go to HomeItemClickListener, which gets
 * the whole response. The same setup prepares interstitials: a Google interstitial is requested
 * first, and only if that load fails is the Facebook interstitial loaded with NoOpAdListener. The
 * Activity passed to the constructor is used in place of getActivity() for the dialog,
 * preferences, ads and adapter.
 */
package app.ui.screen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.R;

import app.core.state.AdCategoryState;
import app.data.model.VideoResponse;
import app.data.network.ApiClient;
import app.data.network.ApiService;
import app.video.ui.ApiVideoAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment  {

    public static final int PAGE_INDEX = 0;
    public Activity activity;
    /**
     * These are the host Activity's private preferences, assigned in onCreateView and null before
     * then.
     */
    public SharedPreferences preferences;
    public RecyclerView recyclerView;
    /**
     * The Facebook interstitial is created in onCreateView and loaded only from the Google failure
     * callback.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    public ProgressDialog progressDialog;
    /**
     * Set when a Google load succeeds and reset to null when one fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleAd;

    public ProgressBar progressBar;

    public HomeFragment(Activity activity) {
        this.activity = activity;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_home_video);

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage ( "Show Ads..." );
        // Activity.getPreferences returns a file tied to this Activity's class, so a different
        // activity reads a different file.
        preferences = activity.getPreferences(Context.MODE_PRIVATE);
        interstitialAd = new InterstitialAd(activity, getString(R.string.Fb_Third_Interstitial));
        adListener = new NoOpAdListener(this);
        // Runs after interstitialAd and adListener are assigned, because the failure callback
        // loads interstitialAd with adListener.
        loadGoogleInterstitial();

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_video);
        RecyclerView.LayoutManager mManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        // The token comes from resources and the ids are read from AdCategoryState at this moment,
        // so those ids must be set before the view is created. On Android, Retrofit delivers both
        // callbacks on the main thread, which lets them touch views directly.
        ApiClient.getRetrofit().create(ApiService.class).getCategoryVideos(
               getString(R.string.token),AdCategoryState.primaryId,AdCategoryState.categoryId)
                .enqueue(new Callback<VideoResponse>() {
                    @Override
                    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                        // A null body, as Retrofit gives for a non-2xx status, is ignored: no
                        // toast is shown and the progress bar stays as it is.
                        if (response.body()!=null){
                            if (response.body().getSuccess() == 1) {
                                progressBar.setVisibility(View.GONE);
                                // Get result to RecyclerView
                                ApiVideoAdapter videoAdapter = new ApiVideoAdapter(activity,response.body().getVideoData(), new HomeItemClickListener(new HomeOwner(HomeFragment.this), response));
                                recyclerView.setAdapter(videoAdapter);

                            }  else {
                                // A success value other than 1 shows the toast but leaves the
                                // progress bar visible.
                                Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                            }

                        }

                    }

                    // On a network failure the progress bar is hidden and "No Data Found" is shown.
                    @Override
                    public void onFailure(Call<VideoResponse> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                    }

                });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
    /**
     * Requests a Google interstitial asynchronously with the ad unit id from resources; results
     * arrive through the anonymous HomeAdOwner subclass below.
     */
    public final void loadGoogleInterstitial() {
        // Build a new request.
        AdRequest request = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(),
                getString(R.string.Google_Interstitial),

                request,
                new HomeAdOwner(HomeFragment.this) {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // Called when the ad is loaded.
                        googleAd = ad;
                        // Inside the anonymous class, this is the HomeAdOwner callback object, not
                        // the fragment, so HomeAdCallback receives that object.
                        googleAd.setFullScreenContentCallback(new HomeAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Fall back to the Facebook interstitial.
                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(adListener)
                                        .build());
                        // After this, googleAd is non-null only while the latest load succeeded.
                        googleAd = null;
                    }
                });


    }



}
