/*
 * Defines the SQLite schema for a local annotation POI cache. The meta table holds rows of
 * language, serial and JSON text. The main table holds binary data keyed by language and mesh,
 * plus a timestamp. The nested classes supply the table and column names that the provider builds
 * its SQL from, and the helper creates both tables on first open. Any version change, up or down,
 * drops both tables and recreates them empty, so cached rows are discarded rather than migrated.
 */
package com.sysazo.components.map3.options.access.loader.online.draravel.domestic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * アノテーションPOIのデータベースヘルパーです。
 */
public final class NTDomesticDraraVelDatabase extends SQLiteOpenHelper {

    /**
     * アノテーション情報が問い合せ用のテーブル一覧
     */
    public interface Tables {
        /**
         * Table names are concatenated directly into SQL strings, so they must stay plain
         * identifiers.
         */
        public static final String META = "meta";
        public static final String MAIN = "main";
    }

    /**
     * アノテーション情報のメタ情報一覧データベース用
     */
    public static final class Meta implements BaseColumns {

        /**
         * The _ID inherited from BaseColumns is the integer primary key of each meta row.
         */
        public static final String LANGUAGE = "language";
        public static final String SERIAL = "serial";
        public static final String META_JSON = "meta_json";

        private Meta() {
        }
    }

    /**
     * アノテーション情報のメイン情報データベース用
     */
    public static final class Main implements BaseColumns {
        /**
         * TIMESTAMP is the column eviction orders by, and DATA holds the raw bytes.
         */
        public static final String TIMESTAMP = "timestamp";
        public static final String LANGUAGE = "language";
        public static final String MESH = "mesh";
        public static final String DATA = "data";

        private Main() {
        }
    }

    private static final String DATABASE_NAME = "annotation_poi.db";
    /**
     * Changing this value triggers onUpgrade or onDowngrade, and both wipe every cached row.
     */
    private static final int DB_VERSION = 1;

    public NTDomesticDraraVelDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // TABLE作成
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + Meta.LANGUAGE + " TEXT NOT NULL,"
                + Meta.SERIAL + " TEXT NOT NULL,"
                + Meta.META_JSON + " TEXT"
                + ")");
        // The timestamp defaults to CURRENT_TIMESTAMP, so inserts need not set it. Language and
        // mesh are nullable and carry no unique constraint, so several rows may share one key.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY,"
                + Main.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + Main.LANGUAGE + " TEXT,"
                + Main.MESH + " TEXT,"
                + Main.DATA + " BLOB"
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // TABLE削除
        String sqlDropMetaTable = "DROP TABLE IF EXISTS " + Tables.META;
        String sqlDropMainTable = "DROP TABLE IF EXISTS " + Tables.MAIN;
        db.execSQL(sqlDropMetaTable);
        db.execSQL(sqlDropMainTable);
        // Recreating the schema after the drops leaves both tables empty.
        onCreate(db);
    }

    /**
     * This mirrors onUpgrade, so opening with a lower version resets the cache instead of failing,
     * which is SQLiteOpenHelper's default downgrade behaviour.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // TABLE削除
        String sqlDropMetaTable = "DROP TABLE IF EXISTS " + Tables.META;
        String sqlDropMainTable = "DROP TABLE IF EXISTS " + Tables.MAIN;
        db.execSQL(sqlDropMetaTable);
        db.execSQL(sqlDropMainTable);
        onCreate(db);
    }
}
