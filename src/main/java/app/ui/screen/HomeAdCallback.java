/*
 * Ad callback for HomeFragment, which it reaches through the owner field of a HomeAdOwner. One
 * override starts a new Google load with loadGoogleInterstitial, another shows the fragment's
 * Facebook interstitial once it reports loaded, and two are empty.
 */
package app.ui.screen;

import com.facebook.ads.InterstitialAd;

public class HomeAdCallback extends h.d.b.b.a.k_2 {
    public final HomeAdOwner holder;

    public HomeAdCallback(HomeAdOwner owner) {
        holder = owner;
    }

    @Override
    public void a() {
        int defaultIndex = HomeFragment.PAGE_INDEX;
        holder.owner.loadGoogleInterstitial();
    }


    @Override
    public void b(h.d.b.b.a.a ad) {
        HomeFragment fragment = holder.owner;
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
