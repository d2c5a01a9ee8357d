package app.common.data.local.search.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地搜索历史数据库: table "records" holds the home search history, "reseditrecords" the
 * history of the seller's resource search; each row is an auto id and the searched name.
 */
public class SearchHistoryDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    /**
     * Change this only together with onUpgrade. onCreate runs only when the database file does not
     * exist yet, so new tables never reach existing installs without an upgrade step.
     */
    private static final int DB_VERSION = 1;

    public SearchHistoryDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
        db.execSQL("create table reseditrecords(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
