/*
 * Fills the trending grid from the reply, giving TrendingItemClickListener this callback and the
 * response so item clicks can reach both.
 */
package app.ui.screen;

import android.view.View;
import android.widget.Toast;

import app.data.model.VideoResponse;
import app.video.status.core.screen.TrendingFragment;
import app.video.ui.VideoListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the trending videos and fills the trending fragment's grid.
 */
public final class TrendingResponseCallback implements Callback<VideoResponse> {
    public final TrendingFragment owner;

    public TrendingResponseCallback(TrendingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        // A null body does nothing and leaves the progress bar visible. Success 1 hides the bar
        // and sets the adapter; any other value only toasts and also leaves the bar shown.
        if (response.body() != null) {
            if (response.body().getSuccess() == 1) {
                owner.progressBar.setVisibility(View.GONE);
                owner.recyclerView.setAdapter(new VideoListAdapter(owner.getActivity(),
                        response.body().getVideoData(), new TrendingItemClickListener(this, response)));
            } else {
                Toast.makeText(owner.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        // A network or parse failure hides the progress bar and shows the same toast as an
        // unsuccessful result.
        owner.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
    }
}
