/*
 * Launches the player for a tapped search result, taking the item at the tapped index from the
 * Response body captured when the listener was built. Each extra re-reads
 * response.body().getVideoData().get(i) and casts it, so the body must be a non-null
 * SearchResponse and i a valid index into its video list.
 */
package app.ui.screen;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.data.model.SearchResponse;
import app.data.model.SearchResponse.SearchItem;
import app.video.ui.HomeVideoAdapter2.HomeItemListener;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

/**
 * Same extras as VideoClickListener, but the owner is the SearchFragment itself. The
 * Google ad is shown after the intent is handed over.
 */
public final class NestedVideoClickListener implements HomeItemListener {
    public final SearchFragment owner;
    /**
     * Raw Response kept from the search call, and its body is cast on every use.
     */
    public final Response response;

    public NestedVideoClickListener(SearchFragment owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onItemClick(int i) {
        SearchFragment nextedOwner = owner;
        Response response = this.response;
        // The fragment's activity field serves as the intent's context.
        Intent intent = new Intent(nextedOwner.activity, Play_Video_Activity.class);
        intent.putExtra("VideoURl", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoUrl());
        intent.putExtra("getDownload", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getDownload());
        intent.putExtra("getLiked", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getLiked());
        intent.putExtra("getThumbUrl", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getThumbUrl());
        // Only the id goes through String.valueOf, and the other extras are put as their getters
        // return them.
        intent.putExtra("getVideoID", String.valueOf(((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoId()));
        intent.putExtra("getVideoTitle", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getVideoTitle());
        intent.putExtra("getView", ((SearchItem) ((SearchResponse) response.body()).getVideoData().get(i)).getView());
        intent.putExtra("getTag", "");
        nextedOwner.startActivity(intent);
        // The ad is shown only if googleAd was loaded. With no ad, only startActivity(intent) runs.
        SearchFragment fragment = nextedOwner;
        InterstitialAd ad = fragment.googleAd;
        if (ad != null) {
            ad.show(fragment.getActivity());

        }
    }
}
