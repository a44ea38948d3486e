package app.callbacks;

/**
 * Shared stateless instance passed where an init listener is needed; the status is ignored.
 */
public final class SplashInitListener
  implements h.d.b.b.a.x.c
{
  public static final SplashInitListener INSTANCE = new SplashInitListener();
  
  public final void a(h.d.b.b.a.x.b paramStatus) {}
}
