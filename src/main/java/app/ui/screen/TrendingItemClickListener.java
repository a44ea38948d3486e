/*
 * Stores a TrendingResponseCallback and a Retrofit Response as a ListItemListener. Its body
 * declares only these two fields and the constructor.
 */
package app.ui.screen;

import retrofit2.Response;

import app.video.ui.VideoListAdapter.ListItemListener;

public final class TrendingItemClickListener implements ListItemListener {
    public final TrendingResponseCallback owner;
    public final Response response;

    public TrendingItemClickListener(TrendingResponseCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }
}
