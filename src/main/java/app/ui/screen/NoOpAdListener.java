/*
 * Facebook interstitial listener whose every callback is empty, so load errors, displays,
 * dismissals, clicks and impressions are ignored. The HomeFragment passed to the constructor is
 * not kept.
 */
package app.ui.screen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class NoOpAdListener implements InterstitialAdListener {

    public NoOpAdListener(HomeFragment fragment) {
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
