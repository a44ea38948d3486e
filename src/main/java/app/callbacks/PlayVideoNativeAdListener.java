/*
 * Builds the player screen's Facebook native ad once it has loaded, and logs clicks, impressions
 * and finished media downloads. onAdLoaded makes the facebookNativeAd container visible and
 * inflates fb_native_ad_unit into it. It then adds the ad choices control, fills the title, body,
 * social context, sponsored label and call to action, and registers the layout with the ad. Errors
 * are ignored, so after a failed load the card and container stay as they were.
 */
package app.callbacks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;

public class PlayVideoNativeAdListener
  implements NativeAdListener
{
  public final Play_Video_Activity activity;
  public final NativeAd nativeAd;
  
  public PlayVideoNativeAdListener(Play_Video_Activity paramPlay_Video_Activity, NativeAd paramNativeAd)
  {
    activity = paramPlay_Video_Activity;
    nativeAd = paramNativeAd;
  }
  
  public void onAdClicked(Ad paramAd)
  {
    Log.d("Play_Video_Activity", "Native ad clicked!");
  }
  
  public void onAdLoaded(Ad paramAd)
  {
    // The card holding the ad is shown only once this ad has loaded.
    activity.adsNativeCard.setVisibility(View.VISIBLE);
    // Detaches the ad from any views it was registered with, since it is registered again with the
    // new layout at the end of this method.
    nativeAd.unregisterView();
    activity.facebookNativeAd.setVisibility(View.VISIBLE);
    // attachToRoot is false, so the layout gets the container's layout params without being
    // attached, and addView on the next line adds it exactly once.
    LinearLayout adLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.fb_native_ad_unit, activity.facebookNativeAd, false);
    activity.facebookNativeAd.addView(adLayout);
    LinearLayout localLinearLayout = (LinearLayout)adLayout.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.facebookNativeAd);
    // The options placeholder is cleared so it holds just this AdOptionsView, inserted at index 0.
    localLinearLayout.removeAllViews();
    localLinearLayout.addView(adOptionsView, 0);
    MediaView iconView = (MediaView)adLayout.findViewById(R.id.native_ad_icon);
    TextView localTextView = (TextView)adLayout.findViewById(R.id.native_ad_title);
    MediaView localMediaView = (MediaView)adLayout.findViewById(R.id.native_ad_media);
    TextView socialContextView = (TextView)adLayout.findViewById(R.id.native_ad_social_context);
    TextView bodyView = (TextView)adLayout.findViewById(R.id.native_ad_body);
    TextView sponsoredLabelView = (TextView)adLayout.findViewById(R.id.native_ad_sponsored_label);
    Button localButton = (Button)adLayout.findViewById(R.id.native_ad_call_to_action);
    localTextView.setText(nativeAd.getAdvertiserName());
    bodyView.setText(nativeAd.getAdBodyText());
    socialContextView.setText(nativeAd.getAdSocialContext());
    int i;
    // 4 is View.INVISIBLE: a missing call to action hides the button but keeps its space, so the
    // card layout does not shift.
    if (!nativeAd.hasCallToAction()) {
      i = 4;
    } else {
      i = 0;
    }
    localButton.setVisibility(i);
    localButton.setText(nativeAd.getAdCallToAction());
    sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());
    ArrayList<View> clickableViews = new ArrayList<>();
    clickableViews.add(localTextView);
    clickableViews.add(localButton);
    // The media view and the icon view are passed separately; only the title and the button are
    // listed as clickable.
    nativeAd.registerViewForInteraction(adLayout, localMediaView, iconView, clickableViews);
  }
  
  public void onError(Ad paramAd, AdError paramAdError) {}
  
  public void onLoggingImpression(Ad paramAd)
  {
    Log.d("Play_Video_Activity", "Native ad impression logged!");
  }
  
  public void onMediaDownloaded(Ad paramAd)
  {
    Log.e("Play_Video_Activity", "Native ad finished downloading all assets.");
  }
}
