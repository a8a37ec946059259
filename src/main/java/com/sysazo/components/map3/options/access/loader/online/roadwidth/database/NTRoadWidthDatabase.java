/*
 * Defines the SQLite schema for a local cache with two tables: a meta table holding a serial
 * string and JSON text, and a main table holding one blob per row keyed by a mesh string, stamped
 * with the time it was written. Any change of the schema version, up or down, drops both tables
 * and recreates them, so cached rows are thrown away rather than migrated. The nested Main and
 * Meta classes hold only column-name constants and inherit _ID from BaseColumns.
 */
package com.sysazo.components.map3.options.access.loader.online.roadwidth.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class NTRoadWidthDatabase extends SQLiteOpenHelper {

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    /**
     * Raising this value makes the helper call onUpgrade on the next open, which empties both
     * tables.
     */
    private static final int DB_VERSION = 1;

    private static final String DATABASE_NAME = "road_width.db";

    public NTRoadWidthDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The meta table's serial column is NOT NULL, so an insert without a serial fails.
        db.execSQL("CREATE TABLE " + Tables.META + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                Meta.SERIAL     + " TEXT NOT NULL," +
                Meta.META_JSON  + " TEXT)");
        // The timestamp column defaults to CURRENT_TIMESTAMP, so inserts need not set it; its
        // one-second text resolution means rows written close together can tie. Mesh is not
        // declared unique, so the same mesh can occur in several rows.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY," +
                Main.TIMESTAMP  + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL," +
                Main.MESH       + " TEXT," +
                Main.DATA       + " BLOB)");
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrade does the same drop-and-recreate as upgrade, so opening with a lower version
        // does not fail.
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

    /**
     * Column names used by the provider for the main table.
     */
    public static final class Main implements BaseColumns {
        public static final String TIMESTAMP = "timestamp";
        public static final String MESH = "mesh";
        public static final String DATA = "data";

        private Main() {
        }
    }

    public static final class Meta implements BaseColumns {
        public static final String SERIAL = "serial";
        public static final String META_JSON = "meta_json";

        private Meta() {
        }
    }
}
