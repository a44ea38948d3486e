package app.callbacks;

import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity.VideoResponseCallback;

import app.video.ui.VideoAdapter2;

import retrofit2.Response;

/**
 * {@link VideoAdapter2.VideoItemListener} holding the play screen host and
 * the API response it was created for.
 */
public final class RelatedVideoClickListener implements VideoAdapter2.VideoItemListener {
    /**
     * Play screen host this listener acts on.
     */
    public final VideoResponseCallback host;
    /**
     * The API response whose list this listener was created for.
     */
    public final Response response;

    /**
     * Both values are stored as given; the raw Response type leaves its body type unchecked here.
     */
    public RelatedVideoClickListener(VideoResponseCallback host, Response response) {
        this.host = host;
        this.response = response;
    }
}
