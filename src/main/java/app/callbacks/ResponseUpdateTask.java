package app.callbacks;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity.VideoResponseCallback;

import app.data.model.VideoResponse;
import app.core.state.AdCategoryState;

import retrofit2.Response;

/**
 * Takes the video at {@code index} from {@code response.body().getVideoData()},
 * copies it into {@code Play_Video_Activity}'s {@code videoId}/{@code videoUrl}/etc
 * fields and removes it from the list, then restarts the player, shows the
 * interstitial and dismisses the progress dialog.
 */
public final class ResponseUpdateTask implements Runnable {

    public final PlayVideoRetryAnimationListener holder;
    public final Response response;
    public final int index;

    public ResponseUpdateTask(PlayVideoRetryAnimationListener holder,
                       Response response, int index) {
        this.holder = holder;
        this.response = response;
        this.index = index;
    }

    @Override
    public void run() {
        VideoResponseCallback activity = holder.host;
        // Every field is read at the same index before the removal below; reading after removal
        // would return the next video.
        activity.activity.videoId = String.valueOf(((VideoResponse) response.body()).getVideoData().get(index).getVideoId());
        activity.activity.videoUrl = ((VideoResponse) response.body()).getVideoData().get(index).getVideoUrl();
        activity.activity.thumbUrl = ((VideoResponse) response.body()).getVideoData().get(index).getThumbUrl();
        activity.activity.videoTitle = ((VideoResponse) response.body()).getVideoData().get(index).getVideoTitle();
        activity.activity.videoViews = ((VideoResponse) response.body()).getVideoData().get(index).getView();
        activity.activity.videoDownloads = ((VideoResponse) response.body()).getVideoData().get(index).getDownload();
        ((VideoResponse) response.body()).getVideoData().remove(index);
        // The rows keep their bound positions, so all are bound again to the shortened list.
        activity.activity.recyclerView.getAdapter().notifyDataSetChanged();

        // The subtitle is "<views> | <category>", e.g. "120 | Funny".
        activity.activity.setupPlayer(activity.activity.videoUrl, activity.activity.videoTitle, activity.activity.videoViews + " | " + AdCategoryState.categoryName);

        /* Show the interstitial only when one is available. */
        if (activity.activity.mInterstitialAd != null) {
            activity.activity.mInterstitialAd.show(activity.activity);
        }

        // Dismissed last, so the dialog stays up while the player is set up and any interstitial
        // is shown.
        activity.activity.progressDialog.dismiss();
    }
}
