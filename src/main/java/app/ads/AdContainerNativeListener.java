package app.ads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows the exit dialog's Google native ad frame once a Google native ad has loaded.
 */
public class AdContainerNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AdContainer container;

    public AdContainerNativeListener(AdContainer container) {
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The ad argument is unused; each load only makes the placeholder and frame visible, and
        // nothing here hides them.
        container.adPlaceholder.setVisibility(View.VISIBLE);
        container.adFrame.setVisibility(View.VISIBLE);
    }
}
