/*
 * Defines the SQLite schema for two cache tables, meta and main, through SQLiteOpenHelper. Column
 * names are exposed as interface constants, and the Meta and Main classes combine them with
 * BaseColumns to get the _ID key. Any version change in either direction drops both tables and
 * recreates them empty, so stored rows are discarded rather than migrated.
 */
package com.sysazo.components.map3.options.access.loader.online.meshcluster.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTMeshClusterDatabase extends SQLiteOpenHelper {

    /**
     * Changing this value sends existing databases through onUpgrade or onDowngrade, and both of
     * those delete every cached row.
     */
    private final static int DB_VERSION = 2;

    private final static String DATABASE_NAME = "mesh_cluster.db";

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    public interface MetaColumns {
        String DATA_ID = "data_id";
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String DATA_ID = "data_id";
        String MESH = "mesh";
        String ZIP_ENTRY_NAME = "zip_entry_name";
        String DATA = "data";
    }

    public static class Meta implements MetaColumns, BaseColumns {
    }

    public static class Main implements MainColumns, BaseColumns {
    }

    public NTMeshClusterDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // data_id has no unique constraint, so there is at most one row per id only if callers
        // delete before they insert.
        String sqlMeta = "CREATE TABLE " + Tables.META + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY,"
                + MetaColumns.DATA_ID + " TEXT NOT NULL,"
                + MetaColumns.SERIAL + " TEXT NOT NULL,"
                + MetaColumns.META_JSON + " TEXT"
                + ")";
        db.execSQL(sqlMeta);

        // The timestamp defaults to CURRENT_TIMESTAMP, a UTC text value in "YYYY-MM-DD HH:MM:SS"
        // form, so ordering on it as text follows time order at one-second resolution.
        String sqlData = "CREATE TABLE " + Tables.MAIN + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY,"
                + MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + MainColumns.DATA_ID + " TEXT NOT NULL,"
                + MainColumns.MESH + " TEXT,"
                + MainColumns.ZIP_ENTRY_NAME + " TEXT,"
                + MainColumns.DATA + " BLOB"
                + ")";
        db.execSQL(sqlData);
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so this override lets an older schema version
     * open a newer file by rebuilding it.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 削除
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        // 再作成
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 削除
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        // 再作成
        onCreate(db);
    }

}
