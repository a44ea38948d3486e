/*
 * Acts as the Google Mobile Ads listener for the home screen, and it reacts only when that ad
 * fails to load. On a failure it falls back to a Facebook native ad. It shows
 * facebookNativeLayout, builds a NativeAd from the Fb_Home_Native_Ad string resource and loads it
 * with a HomeNativeAdListener, which fills the layout once the ad arrives.
 */
package app.callbacks;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.Activity.Home_Activity;
import com.calrelio.application.snack_video_status.R;

public class HomeNativeAdLoader extends AdListener {

    public final Home_Activity activity;

    public HomeNativeAdLoader(Home_Activity activity) {

        this.activity = activity;
    }

    // Shows the native ad container and loads a Facebook native ad into it
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.facebookNativeLayout.setVisibility(View.VISIBLE);
        // The placement id is read from string resources at failure time.
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.Fb_Home_Native_Ad));

        // Listeners for the Native Ad
        NativeAdListener nativeAdListener = new HomeNativeAdListener(activity, nativeAd);

        // The listener is given the same NativeAd, so its callbacks can fill in and register
        // exactly this ad.
        NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();


        // Load the Native Ad
        nativeAd.loadAd(config);
    }
}
