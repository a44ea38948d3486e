/*
 * Deletes the downloaded video at the stored position. It looks up the video's row in
 * tbl_download_video by videoid, deletes that row by its id column, removes the entry from the
 * adapter's list, refreshes the adapter and closes the confirmation dialog.
 */
package app.video.ui;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public final class DeleteVideoListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        VideoAdapter adapter2 = this.adapter;
        int index = this.position;
        Dialog dialog2 = this.dialog;
        SQLiteOpenHelper openHelper = adapter2.favoriteStore;
        String videoId = String.valueOf(adapter2.videos.get(index).videoId);
        SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
        cursor.moveToNext();
        // If no row matches the video id, rowId falls back to "0", so the delete that follows
        // targets id 0 instead.
        String rowId = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
        cursor.close();
        writableDatabase.execSQL("DELETE FROM tbl_download_video WHERE id = ?", new Object[]{rowId});
        writableDatabase.close();
        // The in-memory list is changed only after the database work. Later rows shift down one
        // index, and notifyDataSetChanged rebinds them so their listeners capture the new
        // positions.
        adapter2.videos.remove(index);
        adapter2.notifyItemRangeRemoved(index, 1);
        adapter2.notifyDataSetChanged();

        dialog2.dismiss();
    }

    public DeleteVideoListener(VideoAdapter videoAdapter, int position, Dialog dialog2) {
        this.adapter = videoAdapter;
        this.position = position;
        this.dialog = dialog2;
    }
}
