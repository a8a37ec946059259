package com.sysazo.infrastructure.database.old;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the old widget database "widgetDB", only to read it for {@link LocalDatabaseConverter}. Its schema is left as it is.
 */
public class OldWidgetDatabaseHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;

    public OldWidgetDatabaseHelper(Context context) {
        super(context, "widgetDB", null, DB_VERSION);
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
