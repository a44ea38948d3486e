/*
 * Runs when the jump animation ends on the player screen and picks the video at a list position
 * from a response that has already arrived. A counter stored in the activity's preferences
 * alternates between two paths. On even counts, the progress dialog is shown and
 * ResponseUpdateTask continues after one second. On odd counts, the item's fields are copied into
 * the activity at once, the item is removed from the list and the player is set up. The counter is
 * incremented and saved on both paths.
 */
package app.callbacks;

import android.os.Handler;
import android.view.animation.Animation;

import app.core.state.AdCategoryState;
import app.data.model.VideoResponse;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

public class PlayVideoRetryAnimationListener
  implements Animation.AnimationListener
{
  public final Play_Video_Activity.VideoResponseCallback host;
  public final Response response;
  public final int position;
  
  public PlayVideoRetryAnimationListener(Play_Video_Activity.VideoResponseCallback paramCallback, Response paramResponse, int paramInt)
  {
    host = paramCallback;
    response = paramResponse;
    position = paramInt;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Example: a stored 0 is even, so the delayed path runs and 1 is saved; the next time, 1 is
    // odd, so the item plays right away and 2 is saved.
    int i = host.activity.preferences.getInt(null, 0);
    if (i % 2 == 0)
    {
      // every other time, show the progress dialog and continue after a delay
      host.activity.progressDialog.show();
      new Handler().postDelayed(new ResponseUpdateTask(this, response, position), 1000L);
    }
    else
    {
      Play_Video_Activity localPlay_Video_Activity = host.activity;
      // Every field is read from the same item at position, which must be a valid index into the
      // response's video list, before that item is removed below.
      localPlay_Video_Activity.videoId = String.valueOf(((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getVideoId());
      localPlay_Video_Activity.videoUrl = ((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getVideoUrl();
      localPlay_Video_Activity.thumbUrl = ((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getThumbUrl();
      localPlay_Video_Activity.videoTitle = ((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getVideoTitle();
      localPlay_Video_Activity.videoViews = ((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getView();
      localPlay_Video_Activity.videoDownloads = ((VideoResponse.VideoItem)((VideoResponse)response.body()).getVideoData().get(position)).getDownload();
      ((VideoResponse)response.body()).getVideoData().remove(position);
      // The rows keep their bound positions, so all are bound again to the shortened list.
      host.activity.recyclerView.getAdapter().notifyDataSetChanged();
      localPlay_Video_Activity = host.activity;
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(host.activity.videoViews);
      localStringBuilder.append(" | ");
      localStringBuilder.append(AdCategoryState.categoryName);
      // The subtitle is the view count and the current category joined by " | ", for example "120
      // | Funny".
      localPlay_Video_Activity.setupPlayer(localPlay_Video_Activity.videoUrl, localPlay_Video_Activity.videoTitle, localStringBuilder.toString());
    }
    i++;
    // apply writes to disk asynchronously, but the in-memory value changes at once, so the next
    // animation end reads the new count.
    host.activity.preferences.edit().putInt(null, i).apply();
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
