/*
 * Nests Info, which pairs a playable URI with its display text.
 */
package app.player.source;

import android.net.Uri;

public interface MediaItem {

    interface Info {
        Uri getUri();

        CharSequence getText();
    }
}
