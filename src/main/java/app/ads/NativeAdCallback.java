/*
 * Google ads listener that reacts only to a failed load. It shows the Audience Network layout and
 * starts a native ad request whose result goes to NativeAdLoadListener.
 */
package app.ads;

import android.view.View;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.R;

public class NativeAdCallback extends AdListener {
    public final AdContainer container;

    public NativeAdCallback(AdContainer container) {
        this.container = container;
    }

    // Falls back to an Audience Network native ad when the Google ad fails to load
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        container.nativeAdLayout.setVisibility(View.VISIBLE);

        // The placement ID is read from a string resource.
        NativeAd fbNativeAd = new NativeAd(container.activity, container.activity.getString(R.string.Fb_Third_Native));

        NativeAdListener listener = new NativeAdLoadListener(container, fbNativeAd);
        // The load is asynchronous, so results arrive later in the NativeAdLoadListener built for
        // this same ad object.
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}
