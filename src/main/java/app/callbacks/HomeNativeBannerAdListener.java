/*
 * Fills the home screen's banner area with a Facebook native banner once it loads. On load it
 * hides the other ad view, shows the banner container and inflates the nativebanner layout into
 * it. It then adds the ad choices control, copies the advertiser name, social context, sponsored
 * label and call-to-action text into their views, and registers the layout with the ad. The other
 * callbacks do nothing, so a failed load leaves both views as they were.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;

public class HomeNativeBannerAdListener
  implements NativeAdListener
{
  public final Home_Activity activity;
  public final NativeBannerAd nativeBannerAd;
  
  public HomeNativeBannerAdListener(Home_Activity paramHome_Activity, NativeBannerAd paramNativeBannerAd)
  {
    activity = paramHome_Activity;
    nativeBannerAd = paramNativeBannerAd;
  }
  
  public void onAdClicked(Ad paramAd) {}
  
  public void onAdLoaded(Ad paramAd)
  {
    // 8 is View.GONE and 0 is View.VISIBLE, so the other ad view stops taking up space and the
    // banner container appears.
    activity.adView.setVisibility(8);
    activity.bannerContainer.setVisibility(0);
    // Clears any views the ad was registered with before, since the same ad is registered again
    // with the new layout below.
    nativeBannerAd.unregisterView();
    // Inflated with the container as parent but not attached, so it takes the container's layout
    // params and addView attaches it exactly once.
    LinearLayout adLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.nativebanner, activity.bannerContainer, false);
    activity.bannerContainer.addView(adLayout);
    RelativeLayout adChoicesContainer = (RelativeLayout)adLayout.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, activity.bannerContainer);
    // Emptied first so the placeholder holds only this one options view, at index 0.
    adChoicesContainer.removeAllViews();
    adChoicesContainer.addView(adOptionsView, 0);
    TextView titleView = (TextView)adLayout.findViewById(R.id.native_ad_title);
    TextView socialContextView = (TextView)adLayout.findViewById(R.id.native_ad_social_context);
    TextView localTextView = (TextView)adLayout.findViewById(R.id.native_ad_sponsored_label);
    MediaView localMediaView = (MediaView)adLayout.findViewById(R.id.native_icon_view);
    Button localButton = (Button)adLayout.findViewById(R.id.native_ad_call_to_action);
    localButton.setText(nativeBannerAd.getAdCallToAction());
    int i;
    // 4 is View.INVISIBLE: with no call to action, the button is hidden but keeps its space, so
    // the layout does not shift.
    if (!nativeBannerAd.hasCallToAction()) {
      i = 4;
    } else {
      i = 0;
    }
    localButton.setVisibility(i);
    titleView.setText(nativeBannerAd.getAdvertiserName());
    socialContextView.setText(nativeBannerAd.getAdSocialContext());
    localTextView.setText(nativeBannerAd.getSponsoredTranslation());
    ArrayList<View> clickableViews = new ArrayList<>();
    clickableViews.add(titleView);
    clickableViews.add(localButton);
    // Only the title and the button react to taps; the icon view is passed in as the ad's media
    // view.
    nativeBannerAd.registerViewForInteraction(adLayout, localMediaView, clickableViews);
  }
  
  public void onError(Ad paramAd, AdError paramAdError) {}
  
  public void onLoggingImpression(Ad paramAd) {}
  
  public void onMediaDownloaded(Ad paramAd) {}
}
