/*
 * Routes interstitial events from its superclass back to Play_Video_Activity. One hook asks the
 * activity to load a new interstitial ad; another shows the activity's Facebook interstitial if
 * that one has already loaded.
 */
package app.callbacks;

import com.facebook.ads.InterstitialAd;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

public class PlayVideoInterstitialCallback
  extends h.d.b.b.a.k_2
{
  public final Play_Video_Activity.InterstitialLoadCallback host;
  
  public PlayVideoInterstitialCallback(Play_Video_Activity.InterstitialLoadCallback paramCallback)
  {
    host = paramCallback;
  }
  
  public void a()
  {
    host.activity.loadNewInterstitialAd();
  }
  
  public void b(h.d.b.b.a.a paramError)
  {
    // fall back to the Facebook interstitial
    Play_Video_Activity localPlay_Video_Activity = host.activity;
    InterstitialAd localInterstitialAd = localPlay_Video_Activity.fbInterstitialAd;
    // Showing is gated on isAdLoaded, so when fbInterstitialAd is null or not yet loaded, nothing
    // is shown.
    if ((localInterstitialAd != null) && (localInterstitialAd.isAdLoaded())) {
      localPlay_Video_Activity.fbInterstitialAd.show();
    }
  }
  
  public void c() {}
  
  public void d() {}
}
