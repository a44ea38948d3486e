package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.calrelio.application.snack_video_status.R;

import app.data.network.RateDialog;

/**
 * Handles the items of the video list's popup menu; "Rate Us" shows the rate dialog.
 */
public final class PopupMenuItemClickListener
  implements PopupMenu.OnMenuItemClickListener
{
  public final PopupMenuAnimListener callback;
  
  public PopupMenuItemClickListener(PopupMenuAnimListener parampopupMenuAnimListener)
  {
    callback = parampopupMenuAnimListener;
  }

  public boolean onMenuItemClick(MenuItem item)
  {
    // Only rate_us is handled; returning false for other items leaves them to the rest of the menu
    // handling.
    if (item.getItemId() == R.id.rate_us) {
      // Uses the activity held by the animation listener that built this one.
      new RateDialog(callback.activity).show();
      return true;
    }
    return false;
  }
}
