/*
 * Runs a database callback inside a transaction on the writable database, then closes the
 * database.
 */
package com.sysazo.infrastructure.database.transaction;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 書き込み用
 */
public class WritableTransactionHandler extends TransactionHandler {

    public WritableTransactionHandler(SQLiteOpenHelper helper) {
        super(helper);
    }

    @Override
    public <T> T execute(Invocation<T> invocation) {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            db.beginTransaction();
            T result = invocation.invoke(db);
            // Reached only when invoke returns normally; if it throws, endTransaction below rolls
            // the work back instead of committing.
            db.setTransactionSuccessful();
            return result;

        } finally {
            db.endTransaction();
            db.close();
        }
    }

}
