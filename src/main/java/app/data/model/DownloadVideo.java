package app.data.model;

/**
 * A row of the downloads table; videoUrl is the remote address, videoPath the saved file.
 */
public class DownloadVideo {
    /**
     * Every field mirrors a TEXT column and is null when that column holds null.
     */
    public String videoId;
    public String videoTitle;
    public String videoUrl;
    public String videoPath;
    public String thumbUrl;
    public String view;
    public String download;
    public String liked;
}
