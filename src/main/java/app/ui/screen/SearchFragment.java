/*
 * Searches videos as the user types. Each text change sends a Retrofit search with the full field
 * text and the AdCategoryState ids, and only the reply to the most recent call replaces the grid
 * adapter. Interstitials are prepared the same way as on the home screen: a Google interstitial is
 * requested first, with a SearchAdCallback as its full-screen callback, and the Facebook
 * interstitial is loaded only when the Google load fails. Keyboard editor actions go to
 * SearchEditorActionListener.
 */
package app.ui.screen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.calrelio.application.snack_video_status.R;

import app.core.state.AdCategoryState;
import app.data.model.SearchResponse;
import app.data.network.ApiClient;
import app.data.network.ApiService;
import app.video.ui.HomeVideoAdapter2;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFragment extends Fragment {

    public static final int PAGE_INDEX = 0;
    public Activity activity;
    public RecyclerView resultsRecycler;
    public View rootView;
    public EditText searchEditText;
    /**
     * Created during onCreateView and loaded only from the Google failure callback.
     */
    public InterstitialAd interstitialAd;
    public InterstitialAdListener adListener;
    public ProgressDialog progressDialog;
    /**
     * Set when a Google load succeeds and reset to null when one fails.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd googleAd;
    public ProgressBar progressBar;
    /**
     * Written in onTextChanged and read in Retrofit callbacks, both on the main thread, so the
     * identity check needs no locking.
     */
    public Call<SearchResponse> latestSearch;

    public SearchFragment(Activity activity) {

        this.activity = activity;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_search, container, false);
        new ArrayList<>();
        AnimationUtils.loadAnimation(activity, R.anim.jump);

        resultsRecycler = (RecyclerView) rootView.findViewById(R.id.searchRec);
        searchEditText = rootView.findViewById(R.id.searchtxt);
        // The failure callback reads interstitialAd and adListener, which are assigned on the next
        // two lines, so both must be set before that callback runs.
        loadGoogleInterstitial();
        interstitialAd = new InterstitialAd(activity, getString(R.string.fb_Home_interstitialAd));
        adListener = new SearchAdListener(this);


        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage ( "Please Wait few second Show Ads..." );
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        resultsRecycler.setHasFixedSize(true);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        RecyclerView.LayoutManager mManager = new GridLayoutManager(activity, 2);
        resultsRecycler.setLayoutManager(mManager);

        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // The request fires in onTextChanged, so getText() already holds the edited text. For
        // example, typing the "t" of "cat" sends "cat".
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString() != null) {

                    // Each edit enqueues its own request. Responses can arrive in any order, so
                    // only the latest search may set the adapter.
                    latestSearch = ApiClient.getRetrofit().create(ApiService.class).searchVideos(getResources().getString(R.string.token),

                            searchEditText.getText().toString(),
                            AdCategoryState.primaryId, AdCategoryState.categoryId);
                    // Calls are never cancelled: older ones still finish, and the identity check
                    // below drops their replies.
                    latestSearch.enqueue(new Callback<SearchResponse>() {
                        @Override
                        public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {

                            // The progress bar is hidden only when success is 1. A null body, any
                            // other value or the reply of an older search leaves the list unchanged.
                            if (call == latestSearch && response.body() != null && response.body().getSuccess() == 1) {
                                progressBar.setVisibility(View.GONE);
                                // Get result to RecyclerView
                                HomeVideoAdapter2 videoAdapter = new HomeVideoAdapter2(activity, response.body().getVideoData(), new NestedVideoClickListener(SearchFragment.this, response));
                                resultsRecycler.setAdapter(videoAdapter);
                            }
                        }


                        @Override
                        public void onFailure(Call<SearchResponse> call, Throwable t) {
                            // No latestSearch check is made here, so the failure of any search,
                            // even an outdated one, hides the bar and shows the toast.
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The list is made visible right after enqueueing, before any reply, so the
                    // previous results stay on screen until the newest reply replaces them.
                    resultsRecycler.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Requests a Google interstitial asynchronously with the ad unit id from resources, using an
     * InterstitialAdLoadCallback created here.
     */
    public final void loadGoogleInterstitial() {
        // Build a new request.
        AdRequest request = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(getActivity(),
                getString(R.string.Google_Interstitial),

                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // Called when the ad is loaded.
                        googleAd = ad;
                        // SearchAdCallback gets the fragment itself, which gives it access to
                        // interstitialAd and loadGoogleInterstitial.
                        ad.setFullScreenContentCallback(new SearchAdCallback(SearchFragment.this));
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
