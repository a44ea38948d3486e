/*
 * Stores the given text and URI and returns them unchanged through MediaItem.Info; both public
 * fields can be reassigned.
 */
package app.player.source;

import android.net.Uri;

public class SimpleMediaItem implements MediaItem.Info {

    public Uri uri;

    public CharSequence text;

    public SimpleMediaItem(CharSequence text, Uri uri) {
        this.text = text;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public CharSequence getText() {
        return text;
    }
}
