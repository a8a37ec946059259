/*
 * Keeps a local SQLite cache of landmark data in two tables. The meta table holds a serial and a
 * JSON string. The main table holds binary data rows tagged by landmark name, version and serial,
 * each with a timestamp. The helper builds both tables on first open. On any version change, up or
 * down, it drops both tables and rebuilds them, so no cached row survives a change of DB_VERSION.
 */
package com.sysazo.components.map3.options.access.loader.online.landmark.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTLandmarkDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "landmark.db";
    /**
     * Raising this number makes onUpgrade wipe every cached row on the next open, and lowering it
     * does the same through onDowngrade.
     */
    private static final int DB_VERSION = 2;

    public static class Meta implements MetaColumns, BaseColumns {
    }

    public static class Main implements MainColumns, BaseColumns {
    }

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    public interface MetaColumns {
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String LANDMARK_NAME = "landmark_name";
        String VERSION = "version";
        String SERIAL = "serial";
        String DATA = "data";
    }

    private void createMetaTable(SQLiteDatabase db) {
        // The meta table has no unique constraint on serial, so it can hold several rows; callers
        // decide how many it keeps.
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + BaseColumns._ID                       + " INTEGER PRIMARY KEY,"
                + MetaColumns.SERIAL + " TEXT NOT NULL,"
                + MetaColumns.META_JSON + " TEXT"
                + ")");
    }

    private void createMainTable(SQLiteDatabase db) {
        // The timestamp column is filled with the current time on insert. The provider sorts on it
        // to evict the oldest rows, so it must stay NOT NULL with its default.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + BaseColumns._ID                       + " INTEGER PRIMARY KEY,"
                + MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + MainColumns.LANDMARK_NAME + " TEXT,"
                + MainColumns.VERSION + " TEXT,"
                + MainColumns.SERIAL + " TEXT,"
                + MainColumns.DATA + " BLOB"
                + ")");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createMetaTable(db);
        createMainTable(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    public NTLandmarkDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }
}
