/*
 * Receives each Facebook interstitial event for the home screen and ignores every one. The
 * constructor does not keep the activity it is given, so the listener holds no state and changes
 * nothing.
 */
package app.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;

public class HomeInterstitialAdListener
  implements InterstitialAdListener
{
  public HomeInterstitialAdListener(Home_Activity paramHome_Activity) {}
  
  public void onAdClicked(Ad paramAd) {}
  
  public void onAdLoaded(Ad paramAd) {}
  
  public void onError(Ad paramAd, AdError paramAdError) {}
  
  public void onInterstitialDismissed(Ad paramAd) {}
  
  public void onInterstitialDisplayed(Ad paramAd) {}
  
  public void onLoggingImpression(Ad paramAd) {}
}
