// Stand-in for Facebook Audience Network (com.facebook.ads.AdOptionsView): the ad-choices corner of a
// native ad; empty in the stand-in.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout adLayout) {
        // The ad is ignored here, whereas Audience Network's view shows that ad's choices icon.
        super(context);
    }
}
