/*
 * Click handler for one quality row: it passes the item at its bound position to the adapter's
 * listener, cast to QualitySelectListener, through playItem.
 */
package app.ui.quality.adapter;

import android.view.View;

import app.player.ui.QualitySelectListener;

public final class ItemClickListener implements View.OnClickListener {
    public final QualityAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ((QualitySelectListener) adapter.listener).playItem(adapter.items.get(position));
    }

    public ItemClickListener(QualityAdapter arg, int arg2) {
        super();
        adapter = arg;
        position = arg2;
    }
}
