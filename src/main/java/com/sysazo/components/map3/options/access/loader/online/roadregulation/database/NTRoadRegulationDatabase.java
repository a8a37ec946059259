/*
 * Defines the local SQLite schema for road regulation data: a meta table holding a serial and a
 * JSON document, and a main table holding one row per vehicle condition set and mesh, with a data
 * blob. Column names come from the nested interfaces, so SQL statements and callers share the same
 * strings. Any change of schema version drops both tables and rebuilds them empty.
 */
package com.sysazo.components.map3.options.access.loader.online.roadregulation.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTRoadRegulationDatabase extends SQLiteOpenHelper {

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
        String CAR_TYPE = "car_type";
        String TOLL_TYPE = "toll_type";
        String LENGTH = "length";
        String WIDTH = "width";
        String HEIGHT = "height";
        String WEIGHT = "weight";
        String MAX_ROAD = "max_road";
        String HAS_DANGEROUS_GOODS = "has_dangerous_goods";
        String MESH = "mesh";
        String DATA = "data";
    }

    /**
     * Combines the meta column names with BaseColumns._ID ("_id"), so the CREATE statement and
     * callers can name every meta column through one class.
     */
    public static class Meta implements MetaColumns, BaseColumns {
    }

    /**
     * Combines the main column names with BaseColumns._ID in the same way.
     */
    public static class Main implements MainColumns, BaseColumns {
    }

    private static final String DATABASE_NAME = "road_regulation.db";

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing installs, which
     * discards all stored rows.
     */
    private static final int DB_VERSION = 1;

    public NTRoadRegulationDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + Meta.SERIAL + " TEXT NOT NULL,"
                + Meta.META_JSON + " TEXT"
                + ")");
        // The timestamp column defaults to CURRENT_TIMESTAMP, so inserts may omit it and still
        // satisfy NOT NULL.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY,"
                + Main.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + Main.CAR_TYPE + " INTEGER NOT NULL,"
                + Main.TOLL_TYPE + " INTEGER NOT NULL,"
                + Main.LENGTH + " INTEGER NOT NULL,"
                + Main.WIDTH + " INTEGER NOT NULL,"
                + Main.HEIGHT + " INTEGER NOT NULL,"
                + Main.WEIGHT + " INTEGER NOT NULL,"
                + Main.MAX_ROAD + " INTEGER NOT NULL,"
                + Main.HAS_DANGEROUS_GOODS + " TEXT NOT NULL,"
                + Main.MESH + " TEXT,"
                + Main.DATA + " BLOB"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate because its CREATE TABLE statements have no IF
        // NOT EXISTS and would fail on a table that still exists.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws, so overriding it lets an older schema
        // version open by rebuilding empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }
}
