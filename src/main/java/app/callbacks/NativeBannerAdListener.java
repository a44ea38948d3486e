package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for the NativeBannerAd. Once the ad has loaded it hides the
 * activity's {@code adView}, shows the banner container and fills the
 * inflated native banner layout with the ad's data.
 */
public class NativeBannerAdListener implements NativeAdListener {

    public final Video_List_Activity activity;
    public final NativeBannerAd bannerAd;

    public NativeBannerAdListener(Video_List_Activity activity, NativeBannerAd bannerAd) {
        this.activity = activity;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.adView.setVisibility(View.GONE);
        activity.bannerContainer.setVisibility(View.VISIBLE);
        // Detaches any earlier registration before the new views are bound to this ad.
        bannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the native banner layout.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.nativebanner,  activity.bannerContainer, false);
        // The inflated view is added without clearing the container, so each load adds one more
        // banner.
        activity.bannerContainer.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdOptionsView is placed at index 0, after the container is emptied, so only one copy
        // appears.
        AdOptionsView adOptionsView = new AdOptionsView(activity, bannerAd, activity.bannerContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the layout spacing when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(bannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(bannerAd.getAdSocialContext());
        sponsoredLabel.setText(bannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button react to taps; the icon view serves as the ad's icon.
        bannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
