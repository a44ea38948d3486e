/*
 * Reacts to a failed Google ad load on the player screen by loading a Facebook native ad instead.
 * PlayVideoNativeAdListener then fills the facebookNativeAd container when that ad arrives.
 */
package app.callbacks;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

public class PlayVideoAdLoadCallback
  extends AdListener
{
  public final Play_Video_Activity activity;
  
  public PlayVideoAdLoadCallback(Play_Video_Activity paramPlay_Video_Activity)
  {
    activity = paramPlay_Video_Activity;
  }
  
  public void onAdFailedToLoad(LoadAdError paramError)
  {
    // fall back to a Facebook native ad
    activity.facebookNativeAd.setVisibility(0);
    Play_Video_Activity localPlay_Video_Activity = activity;
    // The placement comes from the Fb_Home_Native_Ad string resource. The container was made
    // visible before this request, so it is on screen before any ad content is added.
    NativeAd localNativeAd = new NativeAd(localPlay_Video_Activity, localPlay_Video_Activity.getString(R.string.Fb_Home_Native_Ad));
    PlayVideoNativeAdListener localNativeAdListener = new PlayVideoNativeAdListener(localPlay_Video_Activity, localNativeAd);
    localNativeAd.loadAd(localNativeAd.buildLoadAdConfig().withAdListener(localNativeAdListener).build());
  }
}
