/*
 * Once an Audience Network ad loads, this fills the container's native ad layout: it inflates a
 * unit layout, adds the ad choices view, binds the ad's text and registers the views for
 * interaction. The ad object comes in through the constructor from NativeAdCallback, and every
 * view is added under the container's layout. Errors are ignored and the remaining callbacks only
 * write log lines.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;

public class NativeAdLoadListener implements NativeAdListener {
    public final AdContainer container;
    public final NativeAd nativeAd;

    public NativeAdLoadListener(AdContainer container, NativeAd nativeAd) {
        this.container = container;
        this.nativeAd = nativeAd;

    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The placeholder is shown only on a successful load, not when the load fails.
        container.adPlaceholder.setVisibility(View.VISIBLE);

        // Clears any earlier registration on this ad before it is registered again at the end of
        // this method.
        nativeAd.unregisterView();

        container.nativeAdLayout.setVisibility(View.VISIBLE);
        // attachToRoot is false so the unit is added by the explicit addView below. Children
        // already in the layout are kept.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(container.activity)
                .inflate(R.layout.fb_native_ad_unit, container.nativeAdLayout, false);
        container.nativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // The options view is built against the whole native layout, not just the inflated unit.
        AdOptionsView adOptionsView = new AdOptionsView(container.activity, nativeAd, container.nativeAdLayout);
        // Emptying the container first leaves the options view as its only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // With no call to action the button is INVISIBLE rather than GONE, so it still takes its
        // space, and its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button go in the clickable list, while the media and icon views
        // are passed as separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");
    }
}
