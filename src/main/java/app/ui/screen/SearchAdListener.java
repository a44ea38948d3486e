/*
 * Facebook interstitial listener whose six callbacks are all empty, so load, error, click,
 * impression, display and dismissal events trigger nothing here.
 */
package app.ui.screen;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SearchAdListener implements InterstitialAdListener {

    public SearchAdListener(SearchFragment fragment) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

}
