// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd). load always
// reports "no fill" (code 3), posted to the main looper, so no instance is ever handed out.
// setFullScreenContentCallback sets the full-screen callback (h.d.b.b.a.k_2), show shows the ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import h.d.b.b.a.k_2;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(k_2 callback);

    public abstract void show(Activity activity);
}
