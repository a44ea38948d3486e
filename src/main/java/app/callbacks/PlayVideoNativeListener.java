package app.callbacks;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calrelio.application.snack_video_status.Activity.Play_Video_Activity;

/**
 * Shows the download dialog's Google native ad card once a Google native ad has loaded.
 */
public class PlayVideoNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Play_Video_Activity activity;

    public PlayVideoNativeListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        activity.adsNativeCard.setVisibility(View.VISIBLE);
        activity.googleNativeLayout.setVisibility(View.VISIBLE);
    }
}
