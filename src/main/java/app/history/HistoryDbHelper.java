/*
 * Opens the SQLite history database and creates its single visited_pages table (title, link and
 * time, all TEXT) on first use. The constructor opens the writable database at once and keeps it
 * in db for callers.
 */
package app.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDbHelper extends SQLiteOpenHelper
{
    public SQLiteDatabase db;

    public HistoryDbHelper(Context context)
    {
        super(context, "activity_clipbox_history.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL("CREATE TABLE visited_pages (title TEXT, link TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
