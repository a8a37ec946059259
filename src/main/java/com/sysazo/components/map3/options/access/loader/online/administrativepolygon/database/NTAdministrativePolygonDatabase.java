/*
 * Defines the SQLite schema for a local administrative polygon store. It has a meta table, where
 * each row needs a serial and may hold JSON, and a main table of per-code text data stamped with
 * the time of insertion. Data is not migrated: on any version change, up or down, both tables are
 * dropped and rebuilt empty, so all cached rows are lost.
 */
package com.sysazo.components.map3.options.access.loader.online.administrativepolygon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTAdministrativePolygonDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "administrative_polygon.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open, which empties
     * both tables.
     */
    private static final int DB_VERSION = 3;

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    public interface MetaColumns {
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public interface MainColumns {
        String CODE = "code";
        String TIMESTAMP = "timestamp";
        String DATA = "data";
    }

    public NTAdministrativePolygonDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + MetaColumns.SERIAL + " TEXT NOT NULL,"
                + MetaColumns.META_JSON + " TEXT"
                + ")");

        // The timestamp column defaults to the insertion time, so inserts need not set it, and it
        // is NOT NULL, so it always has a value.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY,"
                + MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + MainColumns.CODE + " TEXT, "
                + MainColumns.DATA + " TEXT"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        // When upgrading from version 2 or lower, tables named polygon and serial are also
        // dropped, so they are not left beside the rebuilt schema.
        if (oldVersion <= 2) {
            db.execSQL("DROP TABLE IF EXISTS polygon");
            db.execSQL("DROP TABLE IF EXISTS serial");
        }
        // Rebuild both tables empty, only after all the drops have run.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        onCreate(db);
    }

    /**
     * Meta and Main join the column names with BaseColumns so that _ID can be used when the tables
     * are created.
     */
    public static class Meta implements MetaColumns, BaseColumns {
    }

    public static class Main implements MainColumns, BaseColumns {
    }

}
