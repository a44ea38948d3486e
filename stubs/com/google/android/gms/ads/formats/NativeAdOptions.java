// Stand-in for Google Mobile Ads (com.google.android.gms.ads.formats.NativeAdOptions and its Builder):
// default options only.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
