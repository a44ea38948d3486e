package app.callbacks;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity.PlayVideoHost;

import app.video.ui.VideoAdapter2;

import retrofit2.Response;

/**
 * {@link VideoAdapter2.VideoItemListener} holding the play screen host and
 * the API response it was created for.
 */
public final class PlayVideoResponseHandler implements VideoAdapter2.VideoItemListener {
    /**
     * Play screen host this listener acts on.
     */
    public final PlayVideoHost host;
    /**
     * The API response whose list this listener was created for.
     */
    public final Response response;

    public PlayVideoResponseHandler(PlayVideoHost host, Response response) {
        this.host = host;
        this.response = response;
    }
}
