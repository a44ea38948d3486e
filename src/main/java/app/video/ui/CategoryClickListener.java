package app.video.ui;

import android.view.View;

/**
 * Passes the bound position to the home item listener.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final HomeVideoAdapter2.HomeItemListener callback;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position);
    }

    public CategoryClickListener(HomeVideoAdapter2.HomeItemListener onItemClickListener, int position) {
        this.callback = onItemClickListener;
        this.position = position;
    }
}
