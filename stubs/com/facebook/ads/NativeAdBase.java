// Stand-in for Facebook Audience Network (com.facebook.ads.NativeAdBase), the base of NativeAd and
// NativeBannerAd. A load reports onError ("No fill", 1001), posted to the main looper; with
// StandInControl.fill set it reports onAdLoaded. There is no creative: the text getters give the ad's
// placement id, and nothing is rendered or opened for the registered views.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    final String placementId;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StandInControl.fill) {
                config.listener.onAdLoaded(this);
            } else {
                config.listener.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdSocialContext() {
        return placementId;
    }

    public String getAdCallToAction() {
        return placementId;
    }

    public boolean hasCallToAction() {
        // This is true whenever the placement id is non-null. Audience Network instead answers
        // from the loaded ad.
        return getAdCallToAction() != null;
    }

    public String getSponsoredTranslation() {
        return placementId;
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
