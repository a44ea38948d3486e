/*
 * Extends h.d.b.b.a.k_2. a() starts a new Google interstitial load on the owner, b(...) shows the
 * owner's Facebook interstitial when it has finished loading, and c() and d() do nothing.
 */
package app.ui.screen;

import com.facebook.ads.InterstitialAd;

public class SearchAdCallback extends h.d.b.b.a.k_2 {

    public final SearchFragment owner;

    @Override
    public void a() {
        owner.loadGoogleInterstitial();
    }

    @Override
    public void c() {
    }

    @Override
    public void b(h.d.b.b.a.a adError) {
        InterstitialAd ad = owner.interstitialAd;
        if (ad != null && ad.isAdLoaded()) {
            owner.interstitialAd.show();
        }
    }

    public SearchAdCallback(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
    }
}
