/*
 * Declares the SQLite schema for cached annotation data. A meta table holds a serial and JSON for
 * each language, and an annotation table holds binary data for each language and mesh, with a
 * timestamp. Any version change, up or down, drops both tables and recreates them empty, so no
 * cached data survives a schema change.
 */
package com.sysazo.components.map3.options.access.loader.online.annotation.domestic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTDomesticMapAnnotationDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "annotation_v2.db";
    private static final int DB_VERSION = 1;

    public interface Tables {
        String META = "meta";
        /**
         * The main table is named annotation. NTDomesticMapAnnotationProvider writes this name out
         * in its raw eviction SQL, so renaming it here needs a matching change there.
         */
        String MAIN = "annotation";
    }

    public interface MetaColumns {
        String LANGUAGE = "language";
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String LANGUAGE = "language";
        String MESH = "mesh";
        String DATA = "data";
    }

    public NTDomesticMapAnnotationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + MetaColumns.LANGUAGE + " TEXT NOT NULL,"
                + MetaColumns.SERIAL + " TEXT NOT NULL,"
                + MetaColumns.META_JSON + " TEXT"
                + ")");

        // The provider refreshes timestamp on reads and evicts by ascending timestamp, so this
        // column decides which rows go first. data is a BLOB and is read back with getBlob.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY,"
                + MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + MainColumns.LANGUAGE + " TEXT,"
                + MainColumns.MESH + " TEXT,"
                + MainColumns.DATA + " BLOB"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        // Recreate both tables empty after dropping them.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    /**
     * Adds BaseColumns so that _ID can be used in the CREATE statements.
     */
    public static class Meta implements MetaColumns, BaseColumns {
    }

    public static class Main implements MainColumns, BaseColumns {
    }

}
