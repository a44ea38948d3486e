// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener): the ad event callbacks, all empty
// until a subclass overrides them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
