package app.video.ui;

import android.view.View;

/**
 * Forwards a row click to VideoAdapter.ItemClickCallback with the position captured when the row
 * was bound. The clicked view is not passed on.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final VideoAdapter.ItemClickCallback callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }

    public ItemClickListener(VideoAdapter.ItemClickCallback onVideoItemClick, int position) {
        this.callback = onVideoItemClick;
        this.position = position;
    }
}
