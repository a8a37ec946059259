/*
 * Defines the local SQLite cache for palettes. A meta table holds meta information in a JSON blob
 * column, and a main table holds palette body data with serial, density, language, region and name
 * columns. SQLiteOpenHelper calls onCreate on first open and onUpgrade or onDowngrade when the
 * stored version differs from DB_VERSION. Both of those drop and recreate the tables.
 */
package com.sysazo.components.map3.options.access.loader.online.palette.world.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * 地図パレットDBクラス.
 */
public class NTPaletteDatabase extends SQLiteOpenHelper {

    /**
     * テーブル名定義.
     */
    public interface Tables {

        /**
         * meta情報.
         */
        String META = "meta";

        /**
         * 地図データ本体.
         */
        String MAIN = "main";
    }

    /**
     * メタ情報テーブルカラム.
     */
    public interface MetaColumns {

        /**
         * 地図パレットのメタ情報パラメータ(JSON形式).
         */
        String META_JSON = "meta_json";
    }

    /**
     * 地図データテーブルカラム.
     */
    public interface MainColumns {

        /**
         * タイムスタンプ.
         */
        String TIMESTAMP = "timestamp";

        /**
         * データのシリアル.
         */
        String SERIAL = "serial";

        /**
         * 地図パレットのデンシティ.
         */
        String DENSITY = "density";

        /**
         * 地図パレットの言語.
         */
        String LANG = "lang";

        /**
         * 地図パレットのリージョン.
         */
        String REGION = "region";

        /**
         * 地図パレットの名前.
         */
        String NAME = "name";

        /**
         * 地図パレットの本体データ.
         */
        String DATA = "data";
    }

    /**
     * データベース内のメタ情報を保持するテーブルクラス.
     */
    public static class Meta implements MetaColumns, BaseColumns {}

    /**
     * その他の地図パレットデータを保持するテーブルクラス.
     */
    public static class Main implements MainColumns, BaseColumns {}

    // 現在の DB_VERSION.
    private static final int DB_VERSION = 3;

    private static final String DATABASE_NAME = "palette.db";

    public NTPaletteDatabase(Context context) {
        // The null cursor factory selects the default cursor, and the helper opens palette.db only
        // when a database is first requested.
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DB作成.
        db.execSQL("CREATE TABLE " + Tables.META + " ("
                + Meta._ID + " INTEGER PRIMARY KEY,"
                + Meta.META_JSON + " BLOB)");

        // _ID is AUTOINCREMENT here, so row ids are not reused after deletion. SQLite fills
        // timestamp with the insert time when none is given, and serial must be set on every
        // insert.
        db.execSQL("CREATE TABLE " + Tables.MAIN + " ("
                + Main._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Main.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,"
                + Main.SERIAL + " TEXT NOT NUll,"
                + Main.DENSITY + " TEXT,"
                + Main.LANG + " TEXT,"
                + Main.REGION + " TEXT,"
                + Main.NAME + " TEXT,"
                + Main.DATA + " BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all cached meta and palette data rather than migrating it,
        // so everything must be fetched again.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // As with an upgrade, moving back to an older version also wipes and recreates both
        // tables.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }
}
