package app.callbacks;

/**
 * Holds the popup menu listener for use as a g.b.h.p0.a callback.
 */
public final class VideoListItemCallback
  implements g.b.h.p0.a
{
  public final PopupMenuAnimListener callback;
  
  public VideoListItemCallback(PopupMenuAnimListener parampopupMenuAnimListener)
  {
    callback = parampopupMenuAnimListener;
  }
}
