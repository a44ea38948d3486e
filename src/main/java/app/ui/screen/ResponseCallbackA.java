package app.ui.screen;

import retrofit2.Response;

import app.video.ui.VideoListAdapter.ListItemListener;

/**
 * Keeps the owner and the whole Retrofit response so list callbacks can read the response body
 * later.
 */
public final class ResponseCallbackA implements ListItemListener {
    public final ResultsOwner owner;
    public final Response response;

    public ResponseCallbackA(ResultsOwner owner, Response response) {
        this.owner = owner;
        this.response = response;
    }
}
