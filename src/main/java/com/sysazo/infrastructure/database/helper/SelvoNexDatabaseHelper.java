/*
 * Opens an existing railmapdb file under a caller-given directory prefix at schema version 2,
 * without creating or migrating any tables.
 */
package com.sysazo.infrastructure.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.io.File;

public class SelvoNexDatabaseHelper extends SQLiteOpenHelper {

    private Context mContext = null;
    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "railmapdb";

    public static @Nullable SelvoNexDatabaseHelper getInstance(Context context, String dbNamePrefix) {
        // A helper is handed out only when the file already exists; otherwise the caller gets
        // null.
        if (new File(dbNamePrefix, DB_NAME).exists()) {
            return new SelvoNexDatabaseHelper(context, dbNamePrefix);
        }
        return null;
    }
    public SelvoNexDatabaseHelper(Context context, String dbNamePrefix) {
        super(context, dbNamePrefix + "/" + DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    /**
     * Both callbacks are empty, so a version change only updates the stored version number.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
