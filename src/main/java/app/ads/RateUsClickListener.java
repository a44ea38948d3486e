/*
 * Click handler that animates a card with the shared exit animation, after which
 * PlayStoreAnimationListener opens the store page.
 */
package app.ads;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class RateUsClickListener implements View.OnClickListener {
    public final AdContainer container;
    public final CardView card;

    public RateUsClickListener(AdContainer container, CardView card) {
        this.container = container;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        this.card.startAnimation(this.container.exitAnimation);
        // This overwrites the listener from any earlier exit click, so the latest click decides
        // what the animation's end does.
        this.container.exitAnimation.setAnimationListener(new PlayStoreAnimationListener(this.container));
    }
}
