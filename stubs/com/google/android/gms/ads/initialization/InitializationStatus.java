// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus): no
// mediation adapters here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
