/*
 * Acts as the Mobile Ads AdListener for the category screen's native slot, and only when that load
 * fails does it fall back to an Audience Network native ad.
 */
package app.callbacks;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.Activity.Category_Activity;
import com.calrelio.application.snack_video_status.R;

public class NativeAdLoader extends AdListener {
    public final Category_Activity activity;

    public NativeAdLoader(Category_Activity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

        // The layout is shown before the fallback loads, and FacebookNativeAdListener fills it if
        // the ad arrives.
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The fallback unit id comes from the Fb_Second_Native string resource, and the listener
        // is given this same NativeAd so it binds the ad that loads.
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Second_Native));
        FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(activity, nativeAd);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }
}
