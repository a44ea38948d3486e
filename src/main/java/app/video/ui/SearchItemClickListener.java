package app.video.ui;

import android.view.View;

/**
 * Forwards a search row click to HomeVideoAdapter2.HomeItemListener with the position captured at
 * bind time. The clicked view is not passed on.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final HomeVideoAdapter2.HomeItemListener callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }

    public SearchItemClickListener(HomeVideoAdapter2.HomeItemListener onItemClickListener, int position) {
        this.callback = onItemClickListener;
        this.position = position;
    }
}
