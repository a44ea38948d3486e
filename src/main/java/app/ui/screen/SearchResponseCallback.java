/*
 * Turns a search reply into a new grid adapter, whose VideoClickListener holds this callback and
 * the response for item clicks. On failure it hides the spinner and toasts.
 */
package app.ui.screen;

import android.view.View;
import android.widget.Toast;

import app.data.model.SearchResponse;
import app.video.ui.HomeVideoAdapter2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the results of a keyboard search and shows them in the search fragment's grid.
 */
public final class SearchResponseCallback implements Callback<SearchResponse> {
    public final SearchFragment owner;

    public SearchResponseCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        // Only the call stored as latestSearch is shown, so a slower reply to an earlier query
        // cannot replace newer results. A null body or a success value other than 1 leaves the
        // spinner as it is.
        if (call == owner.latestSearch && response.body() != null && response.body().getSuccess() == 1) {
            owner.progressBar.setVisibility(View.GONE);
            HomeVideoAdapter2 videoAdapter = new HomeVideoAdapter2(owner.activity, response.body().getVideoData(), new VideoClickListener(this, response));
            owner.resultsRecycler.setAdapter(videoAdapter);
        }
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable t) {
        owner.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.activity, "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
