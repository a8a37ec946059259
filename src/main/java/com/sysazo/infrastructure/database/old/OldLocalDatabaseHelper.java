package com.sysazo.infrastructure.database.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the old local database, named after the package, only to read it for {@link LocalDatabaseConverter}. Its schema is left as it is.
 */
public class OldLocalDatabaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;

    public OldLocalDatabaseHelper(Context context) {
        super(context, context.getPackageName(), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
