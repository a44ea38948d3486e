// Stand-in for Facebook Audience Network (com.facebook.ads.Ad): any ad, as passed to the listeners.
package com.facebook.ads;

public interface Ad {
}
