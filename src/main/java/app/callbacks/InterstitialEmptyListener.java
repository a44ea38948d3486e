/*
 * Satisfies InterstitialAdListener with every callback left empty, so the interstitial it is
 * attached to gets no reaction from it on load, error, click, impression, display or dismissal.
 */
package app.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;

public class InterstitialEmptyListener implements InterstitialAdListener {
    /**
     * The activity argument is accepted but not stored, so the listener keeps no reference to the
     * screen.
     */
    public InterstitialEmptyListener(Category_Activity categoryActivity) {}

    @Override
    public void onError(Ad ad, AdError adError) {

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

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
