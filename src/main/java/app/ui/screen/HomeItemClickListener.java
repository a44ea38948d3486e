/*
 * Pairs a HomeOwner with a Retrofit Response as a VideoClickCallback, and its body only stores the
 * two.
 */
package app.ui.screen;

import retrofit2.Response;

import app.video.ui.ApiVideoAdapter.VideoClickCallback;

public final class HomeItemClickListener implements VideoClickCallback {
    public final HomeOwner owner;
    public final Response response;

    public HomeItemClickListener(HomeOwner owner, Response response) {
        this.owner = owner;
        this.response = response;
    }
}
