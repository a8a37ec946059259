/*
 * Creates and versions the SQLite database that holds ROAD_HISTORY_T. onCreate builds the CREATE
 * TABLE text and runs it inside a transaction; onUpgrade drops the table and rebuilds it empty.
 */
package com.sysazo.infrastructure.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 道路ヒストリDB作成ヘルパー
 */
public class NordeRixDatabaseOpenHelper extends SQLiteOpenHelper {

    /** 道路ヒストリ用DB名 */
    public static final String DATABASE_NAME = "NordeRixDataBase.db";

    /** 道路ヒストリ用DBのバージョン */
    public static final int DETABASE_VERSION = 1;

    /**
     * コンストラクタ
     * @param context コンテキスト
     */
    public NordeRixDatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DETABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the framework opens a file that has no schema yet.
        createNordeRixTable(db);
    }

    private static void createNordeRixTable(SQLiteDatabase db) {
        execCreateDatabase(db, buildCreateTableSQL());
    }

    /**
     * DBの生成を実行する。
     * @param database データベース
     * @param createSQL 生成するDBのSQL
     */
    private static final void execCreateDatabase(SQLiteDatabase database, String createSQL) {
        // setTransactionSuccessful is reached only if execSQL does not throw; otherwise
        // endTransaction rolls back and the exception propagates out of onCreate.
        database.beginTransaction();
        try {
            database.execSQL(createSQL);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // When the stored version already equals DETABASE_VERSION nothing changes; otherwise every
        // existing road history row is discarded.
        if(DETABASE_VERSION == oldVersion) {
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS ROAD_HISTORY_T");
        onCreate(db);
    }

    private static String buildCreateTableSQL() {
        // The pieces join into: CREATE TABLE ROAD_HISTORY_T (_id INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL,ROAD_NAME TEXT,AREA_CODE TEXT,ROAD_ATTRIBUTE TEXT,DATE TEXT); so the column
        // separators carry no spaces.
        StringBuilder builder = new StringBuilder(); // 半角スペース区切り
        builder.append("CREATE TABLE").append(" ").append("ROAD_HISTORY_T").
                append(" (").
                append("_id").
                append(" ").append("INTEGER").append(" ").
                append("PRIMARY KEY").append(" ").
                append("AUTOINCREMENT").append(" ").
                append("NOT NULL,").
                append("ROAD_NAME").
                append(" ").
                append("TEXT").
                append(",").
                append("AREA_CODE").
                append(" ").
                append("TEXT").
                append(",").
                append("ROAD_ATTRIBUTE").
                append(" ").
                append("TEXT").
                append(",").
                append("DATE").
                append(" ").
                append("TEXT").
                append(");");
        // Gives the same text as builder.toString().
        return new String(builder);
    }
}
