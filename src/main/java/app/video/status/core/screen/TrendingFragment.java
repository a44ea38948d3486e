/*
 * Builds the popular page from fragment_home as a two-column grid with a progress bar. It then
 * requests trending videos for the language id in AdCategoryState.primaryId and passes the reply
 * to TrendingResponseCallback, which reads recyclerView and progressBar back from this fragment.
 * The request is made in onCreateView, so each time the view is recreated the list loads again.
 */
package app.video.status.core.screen;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.application.snack_video_status.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.core.state.AdCategoryState;
import app.data.network.ApiClient;
import app.data.network.ApiService;
import app.ui.screen.TrendingResponseCallback;

/**
 * "Popular" page: the trending videos of the chosen language in a two-column grid.
 */
public class TrendingFragment extends Fragment {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    public InterstitialAd loadedAd;

    public TrendingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_home_video);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_video);
        // The dialog is created and given its message here, but not shown.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Show Ads...");
        // Mode 0 is MODE_PRIVATE, the activity's own preferences file.
        preferences = getActivity().getPreferences(0);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // primaryId is read when the request is built, so it is whatever the category screen
        // stored last; the token string resource goes with it.
        ApiClient.getRetrofit().create(ApiService.class)
                .getTrendingVideos(getString(R.string.token), AdCategoryState.primaryId)
                .enqueue(new TrendingResponseCallback(this));
        return rootView;
    }
}
