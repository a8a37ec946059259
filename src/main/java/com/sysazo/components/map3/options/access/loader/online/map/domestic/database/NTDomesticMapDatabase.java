/*
 * Keeps a local SQLite cache of map data in two tables. The "meta" table holds a required serial
 * string and a JSON text. The "main" table holds one binary blob per row, keyed by a mesh text,
 * with a timestamp that defaults to the time the row was inserted. On first open both tables are
 * created. On any version change, up or down, both are dropped and rebuilt, so cached rows are
 * thrown away rather than migrated. Column names are shared through nested interfaces; Meta and
 * Main add the _ID column from BaseColumns.
 */
package com.sysazo.components.map3.options.access.loader.online.map.domestic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * 国内マップのデータベース管理.
 */
public class NTDomesticMapDatabase extends SQLiteOpenHelper {

    public interface Tables {
        String META = "meta";
        String MAIN = "main";
    }

    public interface MetaColumns {
        String SERIAL = "serial";
        String META_JSON = "meta_json";
    }

    public static class Meta implements MetaColumns, BaseColumns {
    }

    public interface MainColumns {
        String TIMESTAMP = "timestamp";
        String MESH = "mesh";
        String VFORMAT = "vformat";
    }

    public static class Main implements MainColumns, BaseColumns {
    }


    // ==============================================================
    // フィールド
    private static final String DATABASE_NAME = "map_vformat.db";

    /**
     * Changing this number makes the next open call onUpgrade or onDowngrade, and each of those
     * wipes every cached row.
     */
    private static final int DB_VERSION = 1;


    // ==============================================================
    // コンストラクタ
    public NTDomesticMapDatabase(final Context pContext) {
        super(pContext, DATABASE_NAME, null, DB_VERSION);
    }


    // ==============================================================
    // メソッド

    /**
     * SQLiteDatabaseを作成.
     *
     * @param pDb 新規作成されたSQLiteDatabase
     */
    @Override
    public void onCreate(final SQLiteDatabase pDb) {
        pDb.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + MetaColumns.SERIAL + " TEXT NOT NULL,"
                + MetaColumns.META_JSON + " TEXT"
                + ")");

        // TIMESTAMP defaults to CURRENT_TIMESTAMP, so inserts need not set it. The provider evicts
        // rows in timestamp order and refreshes the value on reads.
        pDb.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY,"
                + MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + MainColumns.MESH + " TEXT,"
                + MainColumns.VFORMAT + " BLOB"
                + ")");
    }

    /**
     * DBアップグレード.
     *
     * @param pDb         既存のバージョンのSQLiteDatabase
     * @param pOldVersion 既存のバージョン
     * @param pNewVersion 新規のバージョン
     */
    @Override
    public void onUpgrade(final SQLiteDatabase pDb, final int pOldVersion, final int pNewVersion) {
        // Both tables are dropped first because onCreate uses plain CREATE TABLE, which fails if a
        // table already exists.
        pDb.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        pDb.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(pDb);
    }

    /**
     * DBダウングレード.
     *
     * @param pDb         既存のバージョンのSQLiteDatabase
     * @param pOldVersion 既存のバージョン
     * @param pNewVersion 新規のバージョン
     */
    @Override
    public void onDowngrade(final SQLiteDatabase pDb, final int pOldVersion, final int pNewVersion) {
        // This mirrors the upgrade path. Without this override, SQLiteOpenHelper's default
        // downgrade throws instead of rebuilding.
        pDb.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        pDb.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(pDb);
    }
}
