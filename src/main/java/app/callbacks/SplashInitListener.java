/*
 * A single shared listener for mobile ads initialization whose completion callback ignores the
 * status it is given.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashInitListener
  implements OnInitializationCompleteListener
{
  public static final SplashInitListener INSTANCE = new SplashInitListener();
  
  public final void onInitializationComplete(InitializationStatus paramStatus) {}
}
