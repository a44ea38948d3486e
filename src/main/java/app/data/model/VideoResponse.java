/*
 * Holds the reply of the trending and category video calls: a success flag and a list of videos,
 * filled by Gson from the annotated JSON keys. It is shaped like SearchResponse, but each item
 * also carries an "App" field and exposes its category.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {
    @SerializedName("success")
    private int success;

    /**
     * Stays null, not empty, when the reply has no "VideoData" key.
     */
    @SerializedName("VideoData")
    private List<VideoItem> videoData;

    public int getSuccess() {
        return success;
    }

    public List<VideoItem> getVideoData() {
        return videoData;
    }

    public static class VideoItem {
        @SerializedName("VideoID")
        private int videoId;

        @SerializedName("App")
        private String app;

        @SerializedName("Category")
        private String category;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("ThumbUrl")
        private String thumbUrl;

        @SerializedName("Download")
        private String download;

        @SerializedName("Liked")
        private String liked;

        @SerializedName("Tag")
        private String tag;

        /**
         * The title key here is "video_Title", not the "VideoTitle" of search results, so a reply
         * of one shape does not fill the other type's title.
         */
        @SerializedName("video_Title")
        private String videoTitle;

        @SerializedName("View")
        private String view;

        // getters
        public int getVideoId() {
            return videoId;
        }

        public String getCategory() {
            return category;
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
