/*
 * Defines the on-device SQLite schema for annotation-along-line data: a meta table holding a
 * required serial string and optional JSON text, and a main table holding mesh text, a binary data
 * blob and a creation timestamp. The nested interfaces supply the table and column names. The Meta
 * and Main classes combine those names with the _id column for callers. Any version change, up or
 * down, drops both tables and rebuilds them empty.
 */
package com.sysazo.components.map3.options.access.loader.online.annotationalongline.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTAnnotationAlongLineDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "annotation_along_line.db";
    /**
     * Changing this number makes the next open run onUpgrade or onDowngrade, and both discard
     * every stored row.
     */
    private static final int DB_VERSION = 1;

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    public interface MetaColumns {
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public static class Meta implements MetaColumns, BaseColumns {}

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String MESH = "mesh";
        String DATA = "data";
    }

    public static class Main implements MainColumns, BaseColumns {}

    public NTAnnotationAlongLineDatabase(final Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so inserts that omit it
        // get an id assigned automatically.
        db.execSQL("CREATE TABLE " + Tables.META + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                MetaColumns.SERIAL + " TEXT NOT NULL," +
                MetaColumns.META_JSON + " TEXT" + ")");

        // SQLite fills timestamp with the UTC insert time when no value is given, while mesh and
        // data may be null.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL," +
                MainColumns.MESH + " TEXT," +
                MainColumns.DATA + " BLOB)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Nothing is migrated: stored rows are lost, and onCreate rebuilds the schema on the same
        // connection.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding this avoids the default exception on downgrade and applies the same reset as
        // onUpgrade.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }
}
