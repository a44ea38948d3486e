/*
 * Keeps two SQLite tables of videos, favourites and downloads, which have the same columns except
 * the download table's extra path column. Adders insert rows built by one ContentValues helper.
 * The is- checks run a parameterised query on videoid and count the matches. The getters read
 * every row into model objects. Each call opens the database through the helper, so callers only
 * need to construct it with a context.
 */
package app.core.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.model.DownloadVideo;
import app.data.model.FavouriteVideo;

import java.util.ArrayList;

/**
 * Local store of liked videos (tbl_favourite_video) and downloaded videos (tbl_download_video).
 * Video ids are kept as strings in the videoid column.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "video_status.db";
    public static final String TABLE_FAVOURITE = "tbl_favourite_video";
    public static final String TABLE_DOWNLOAD = "tbl_download_video";

    public DatabaseHelper(Context context) {
        // Schema version 1 with no cursor factory. onCreate runs only when the database file does
        // not exist yet, and onUpgrade does nothing, so raising this number leaves existing tables
        // unchanged.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables key on an autoincrement id and keep videoid as plain text with no unique
        // constraint, so adding the same video twice leaves two rows.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT,"
                + " title TEXT, url TEXT, thumb TEXT, view TEXT, download TEXT, liked TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_DOWNLOAD + " (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT,"
                + " title TEXT, url TEXT, path TEXT, thumb TEXT, view TEXT, download TEXT, liked TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String videoId) {
        return exists(TABLE_FAVOURITE, videoId);
    }

    public void addFavorite(String videoId, String videoUrl, String thumbUrl, String view, String download,
                            String liked, String videoTitle) {
        // The parameter order here differs from values(), which takes the title second; the
        // arguments are matched by name, not by position.
        getWritableDatabase().insert(TABLE_FAVOURITE, null,
                values(videoId, videoTitle, videoUrl, thumbUrl, view, download, liked));
    }

    public void removeFavorite(String videoId) {
        // Deletes every row with this videoid, duplicates included; an unknown id deletes nothing.
        getWritableDatabase().delete(TABLE_FAVOURITE, "videoid = ?", new String[]{videoId});
    }

    public ArrayList<FavouriteVideo> getFavouriteVideos() {
        ArrayList<FavouriteVideo> videos = new ArrayList<>();
        // With no rows the loop never runs and an empty list is returned.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_FAVOURITE, null);
        while (cursor.moveToNext()) {
            FavouriteVideo video = new FavouriteVideo();
            // Columns are looked up by name, so the mapping does not depend on the column order in
            // the CREATE statements.
            video.videoId = cursor.getString(cursor.getColumnIndex("videoid"));
            video.videoTitle = cursor.getString(cursor.getColumnIndex("title"));
            video.videoUrl = cursor.getString(cursor.getColumnIndex("url"));
            video.thumbUrl = cursor.getString(cursor.getColumnIndex("thumb"));
            video.view = cursor.getString(cursor.getColumnIndex("view"));
            video.download = cursor.getString(cursor.getColumnIndex("download"));
            video.liked = cursor.getString(cursor.getColumnIndex("liked"));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    public boolean isDownloaded(String videoId) {
        return exists(TABLE_DOWNLOAD, videoId);
    }

    public void addDownload(String videoId, String videoTitle, String videoUrl, String videoPath, String thumbUrl,
                            String view, String download, String liked) {
        ContentValues values = values(videoId, videoTitle, videoUrl, thumbUrl, view, download, liked);
        // path is the one column the favourites table lacks, so it is added after the shared
        // columns.
        values.put("path", videoPath);
        getWritableDatabase().insert(TABLE_DOWNLOAD, null, values);
    }

    public ArrayList<DownloadVideo> getDownloadedVideos() {
        ArrayList<DownloadVideo> videos = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_DOWNLOAD, null);
        while (cursor.moveToNext()) {
            DownloadVideo video = new DownloadVideo();
            video.videoId = cursor.getString(cursor.getColumnIndex("videoid"));
            video.videoTitle = cursor.getString(cursor.getColumnIndex("title"));
            video.videoUrl = cursor.getString(cursor.getColumnIndex("url"));
            video.videoPath = cursor.getString(cursor.getColumnIndex("path"));
            video.thumbUrl = cursor.getString(cursor.getColumnIndex("thumb"));
            video.view = cursor.getString(cursor.getColumnIndex("view"));
            video.download = cursor.getString(cursor.getColumnIndex("download"));
            video.liked = cursor.getString(cursor.getColumnIndex("liked"));
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    private static ContentValues values(String videoId, String videoTitle, String videoUrl, String thumbUrl,
                                        String view, String download, String liked) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("title", videoTitle);
        values.put("url", videoUrl);
        values.put("thumb", thumbUrl);
        values.put("view", view);
        values.put("download", download);
        values.put("liked", liked);
        return values;
    }

    private boolean exists(String table, String videoId) {
        // The id is bound as a ? argument. Only the table name is concatenated, and callers pass
        // one of the two constants.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM " + table + " WHERE videoid = ?",
                new String[]{videoId});
        // True when at least one row matches, so duplicates still give a single yes. The cursor is
        // closed before returning.
        boolean found = cursor.getCount() > 0;
        cursor.close();
        return found;
    }
}
