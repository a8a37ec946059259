/*
 * Opens the fare_memo.db SQLite file at schema version 1 and, when the file is first created, runs
 * the table and index DDL that FareTableDao builds.
 */
package com.sysazo.ui.assistnavi.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FareDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "fare_memo.db";
    private static final int DB_VERSION = 1;

    public FareDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(FareTableDao.createTableQuery());
        // Runs after the table statement because the index is built on that table's status and
        // start_time columns.
        db.execSQL(FareTableDao.createIndex1Query());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
