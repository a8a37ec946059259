/*
 * Creates and maintains a local SQLite store holding one table, "main", with an auto-assigned id,
 * an insert timestamp, and tag, mesh and data text columns. Any schema version change, up or down,
 * drops that table and rebuilds it empty, so stored rows are discarded. The Tables and MainColumns
 * constants name the table and columns; Main adds BaseColumns._ID to the column names.
 */
package com.sysazo.components.map3.options.access.loader.online.mapspot.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTMapSpotDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "map_spot_lettering.db";
    private static final int DB_VERSION = 1;

    public NTMapSpotDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder builder = new StringBuilder();

        builder.append("CREATE TABLE ").append(Tables.MAIN).append(" (");
        builder.append(BaseColumns._ID).append(" INTEGER PRIMARY KEY,");
        // The timestamp fills itself with local date and time at insert, so an insert may leave it
        // out.
        builder.append(MainColumns.TIMESTAMP).append(" TIMESTAMP DEFAULT (DATETIME('now','localtime')) NOT NULL,");
        builder.append(MainColumns.TAG).append(" TEXT,");
        builder.append(MainColumns.MESH).append(" TEXT,");
        builder.append(MainColumns.DATA).append(" TEXT");
        builder.append(')');

        db.execSQL(builder.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored row is discarded here and the table comes back empty.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Without this override, SQLiteOpenHelper throws on a downgrade; here a downgrade rebuilds
        // the table empty, the same way an upgrade does.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    public interface Tables {
        String MAIN = "main";
    }

    public static class Main implements MainColumns, BaseColumns {
    }

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String TAG = "tag";
        String MESH = "mesh";
        String DATA = "data";
    }
}
