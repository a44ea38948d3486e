// Stand-in for Facebook Audience Network (com.facebook.ads.AudienceNetworkAds): the stand-in needs no
// set-up, so initialize has nothing to do.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
