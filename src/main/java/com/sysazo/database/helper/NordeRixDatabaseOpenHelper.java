/*
 * Creates the ROAD_HISTORY_T table in NordeRixDataBase.db from a fixed CREATE TABLE string, run
 * inside its own transaction. On upgrade from a different stored version, the table is dropped and
 * recreated, so all stored rows are lost.
 */
package com.sysazo.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/***
 * 道路経過情報転送DB Helper
 */
public class NordeRixDatabaseOpenHelper extends SQLiteOpenHelper {

    /** データベース名 */
    public static final String DATABASE_NAME = "NordeRixDataBase.db";
    /** データベースバージョン */ 
    public static final int DETABASE_VERSION = 1;


    public NordeRixDatabaseOpenHelper(Context context) {
        super(context,DATABASE_NAME,null,DETABASE_VERSION);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(SQLiteDatabase db) {
        createNordeRixTable(db);
    }

    /** {@inheritDoc} */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Compares the stored version with the constant rather than with newVersion; any mismatch
        // leads to a full rebuild with no data migration.
        if(DETABASE_VERSION != oldVersion){
            //現時点では作り直すだけ
            db.execSQL("DROP TABLE IF EXISTS " + "ROAD_HISTORY_T");
            onCreate(db);
        }
    }

    /***
     * 経過道路履歴テーブル作成
     * @param db DB
     */
    private static void createNordeRixTable(SQLiteDatabase db){
        //DB作成
        execCreateDatabase(db, buildCreateTableSQL());
    }

    /**
     *　DB作成
     *
     * @param db DB
     * @param sql CREATE 文
     */
    private static final void execCreateDatabase(SQLiteDatabase db, String sql) {
        // The transaction around the single CREATE makes it all or nothing; on failure,
        // endTransaction rolls back and the exception propagates.
        db.beginTransaction();
        try {
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    
    /**
     * SQL文生成(走破道路履歴テーブル).
     * 
     * @return SQL文
     */
    private static String buildCreateTableSQL() {

        StringBuilder strb = new StringBuilder();
        // _id is an autoincrement key, and the other four columns, DATE included, are text, so
        // dates are kept as strings.
        strb.append("CREATE TABLE ").append("ROAD_HISTORY_T")
        .append(" (")
            .append("_id" + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,")
            .append("ROAD_NAME" + " TEXT,")//走破対象の道路名
            .append("AREA_CODE" + " TEXT,")//エリアコード
            .append("ROAD_ATTRIBUTE" + " TEXT,")//道路種別  
            .append("DATE" + " TEXT);")
        ;
        return new String(strb);
    }
}
