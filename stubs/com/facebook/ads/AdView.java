// Stand-in for Facebook Audience Network (com.facebook.ads.AdView): a banner view. loadAd() has no
// listener to tell and no creative to show, so the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
