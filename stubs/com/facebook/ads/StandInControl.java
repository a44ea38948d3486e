// Stand-in control, not part of Facebook Audience Network: the one switch of the ad stand-ins.
// While `fill` is false (the default) every Facebook load fails with onError; a test that sets it to
// true makes the loads succeed, so the native-ad layout code runs.
package com.facebook.ads;

public class StandInControl {
    public static boolean fill;
}
