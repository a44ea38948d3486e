package app.player.source;

import android.net.Uri;

import java.util.List;

/**
 * Holds a parsed URI plus title, subtitle and quality entries, all set by callers.
 */
public class VideoItem implements MediaItem {

    public Uri uri;

    public String title;

    public String subTitle;

    public List<Info> qualities;

    public VideoItem(String uri) {
        // Uri.parse does not validate, so a malformed string still yields a Uri.
        this.uri = Uri.parse(uri);
    }
}
