/*
 * Routes interstitial events from its superclass back to Home_Activity. One hook asks the activity
 * to load its interstitial ad again; another shows the Facebook interstitial if that one has
 * already loaded.
 */
package app.callbacks;

import com.facebook.ads.InterstitialAd;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;

public class HomeInterstitialCallback
  extends h.d.b.b.a.k_2
{
  public final Home_Activity.InterstitialLoadCallback host;
  
  public HomeInterstitialCallback(Home_Activity.InterstitialLoadCallback paramCallback)
  {
    host = paramCallback;
  }
  
  public void a()
  {
    host.activity.loadInterstitialAd();
  }
  
  public void b(h.d.b.b.a.a paramError)
  {
    // fall back to the Facebook interstitial
    Home_Activity localHome_Activity = host.activity;
    InterstitialAd localInterstitialAd = localHome_Activity.interstitialAd;
    // Showing is gated on isAdLoaded, so when the Facebook ad is missing or still loading, nothing
    // is shown.
    if ((localInterstitialAd != null) && (localInterstitialAd.isAdLoaded())) {
      localHome_Activity.interstitialAd.show();
    }
  }
  
  public void c() {}
  
  public void d() {}
}
