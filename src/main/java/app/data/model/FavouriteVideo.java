package app.data.model;

/**
 * A row of the favourites table.
 */
public class FavouriteVideo {
    /**
     * Every field mirrors a TEXT column and is null when that column holds null.
     */
    public String videoId;
    public String videoTitle;
    public String videoUrl;
    public String thumbUrl;
    public String view;
    public String download;
    public String liked;
}
