/*
 * Fills and shows a Facebook Audience Network native ad on the home screen. HomeNativeAdLoader
 * creates this listener together with the NativeAd it watches. When the ad loads, onAdLoaded
 * inflates the fb_native_ad_unit layout into facebookNativeLayout, copies the ad's texts into it
 * and registers the views for interaction. The other callbacks either log or do nothing.
 */
package app.callbacks;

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
import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.R;

import java.util.ArrayList;

public class HomeNativeAdListener implements NativeAdListener {

    /**
     * The host activity, whose adsNativeCard and facebookNativeLayout views are changed here.
     */
    public final Home_Activity activity;
    /**
     * The ad whose data and view registration this listener handles. The callbacks use this field
     * rather than their own Ad parameter.
     */
    public final NativeAd ad;

    public HomeNativeAdListener(Home_Activity activity, NativeAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

        // Logging is the only effect, and the UI is not touched here.
        Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.");

    }

    /**
     * Load errors are ignored, so adsNativeCard keeps whatever visibility it had before.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }


    // Native ad is loaded and ready to be displayed
    @Override
    public void onAdLoaded(Ad ad) {
        // The card is made visible only after a successful load.
        activity.adsNativeCard.setVisibility(View.VISIBLE);

        // Clears any earlier view registration of this ad before registerViewForInteraction runs
        // again below.
        this.ad.unregisterView();

        // Add the Ad view into the ad container.
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The inflater is built from the activity so that the ad layout uses the activity's theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad_unit, activity.facebookNativeLayout, false);
        // The inflated view is appended to the children that facebookNativeLayout already holds,
        // and any earlier children are kept. Passing false to inflate means the view is not
        // attached until this call.
        activity.facebookNativeLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Passing facebookNativeLayout gives the options view its surrounding ad layout.
        AdOptionsView adOptionsView = new AdOptionsView(activity, this.ad, activity.facebookNativeLayout);
        // Emptying the container first leaves the new options view as its only child, placed at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(this.ad.getAdvertiserName());
        nativeAdBody.setText(this.ad.getAdBodyText());
        nativeAdSocialContext.setText(this.ad.getAdSocialContext());
        // INVISIBLE hides the button but keeps its layout space. The text is still set on the next
        // line either way.
        nativeAdCallToAction.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(this.ad.getAdCallToAction());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button go in the click list, while the media and
        // icon views are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        this.ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);


    }

    // Ad clicked callback
    @Override
    public void onAdClicked(Ad ad) {
        // Only logs the click, and the app does nothing else in response.
        Log.d("FBAudienceNetwork", "Native ad clicked!");
    }

    // Ad impression logged callback
    @Override
    public void onLoggingImpression(Ad ad) {
        // Only logs the impression.
        Log.d("FBAudienceNetwork", "Native ad impression logged!");
    }
}
