package app.callbacks;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;

/**
 * Shows the category screen's Google native ad card once a Google native ad has loaded.
 */
public class CategoryNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Category_Activity activity;

    public CategoryNativeAdListener(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The ad argument is unused; this only makes the card and its layout visible, and nothing
        // here hides them again.
        activity.adsNativeCard.setVisibility(View.VISIBLE);
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
    }
}
