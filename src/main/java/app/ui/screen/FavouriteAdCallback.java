/*
 * Callback that FavouriteFragment attaches to each loaded Google interstitial. One override asks
 * the fragment to load a new Google ad, another shows the fragment's Facebook interstitial if it
 * has loaded, and the last two do nothing.
 */
package app.ui.screen;

import com.facebook.ads.InterstitialAd;

public class FavouriteAdCallback extends h.d.b.b.a.k_2 {
    public final FavouriteFragment holder;

    public FavouriteAdCallback(FavouriteFragment owner) {
        holder = owner;
    }

    @Override
    public void a() {
        int defaultIndex = FavouriteFragment.DEFAULT_INDEX;
        holder.loadInterstitialAd();
    }

    @Override
    public void b(h.d.b.b.a.a ad) {
        FavouriteFragment fragment = holder;
        InterstitialAd ad2 = fragment.interstitialAd;
        if (ad2 != null && ad2.isAdLoaded()) {
            fragment.interstitialAd.show();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
