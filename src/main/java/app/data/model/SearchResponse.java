/*
 * Holds a search reply parsed by Gson: a numeric success flag and a list of found videos. Each
 * video's fields are filled from the JSON keys named in the annotations. ApiService.searchVideos
 * returns this type, and callers read it through the getters.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {
    @SerializedName("success")
    private int success;

    /**
     * Gson fills this from the key "VideoData"; if the reply lacks that key, the list stays null
     * rather than empty.
     */
    @SerializedName("VideoData")
    private List<SearchItem> videoData;

    public int getSuccess() {
        return success;
    }

    public List<SearchItem> getVideoData() {
        return videoData;
    }

    /**
     * One search hit. Counts such as views, downloads and likes arrive as strings, and only some
     * of the fields have getters.
     */
    public static class SearchItem {
        @SerializedName("VideoID")
        private int videoId;

        @SerializedName("Category")
        private String category;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("ThumbUrl")
        private String thumbUrl;

        @SerializedName("Tag")
        private String tag;

        @SerializedName("View")
        private String view;

        @SerializedName("Download")
        private String download;

        @SerializedName("Liked")
        private String liked;

        @SerializedName("Festival")
        private String festival;

        @SerializedName("VideoTitle")
        private String videoTitle;

        // getters
        public int getVideoId() {
            return videoId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getDownload() {
            return download;
        }

        public String getView() {
            return view;
        }

        public String getLiked() {
            return liked;
        }
    }
}
