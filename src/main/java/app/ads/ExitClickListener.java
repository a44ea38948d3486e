/*
 * Click handler that plays the container's exit animation on a card and arms it to close the
 * dialog and end the app once it finishes.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class ExitClickListener implements View.OnClickListener {
    public final AdContainer container;
    public final CardView card;
    public final Dialog dialog;

    public ExitClickListener(AdContainer container, CardView card, Dialog dialog) {
        this.container = container;
        this.card = card;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.card.startAnimation(this.container.exitAnimation);
        // This replaces any listener already set on the shared animation, such as the store-page
        // one set by a rate-us click.
        this.container.exitAnimation.setAnimationListener(new ExitAppAnimationListener(this.container, this.dialog));
    }
}
