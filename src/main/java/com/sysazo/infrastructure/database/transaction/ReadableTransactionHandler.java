/*
 * Runs a database callback against the helper's readable database without a transaction, then
 * closes the database.
 */
package com.sysazo.infrastructure.database.transaction;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 読み込み用
 */
public class ReadableTransactionHandler extends TransactionHandler {

    public ReadableTransactionHandler(SQLiteOpenHelper helper) {
        super(helper);
    }

    @Override
    public <T> T execute(Invocation<T> invocation) {
        SQLiteDatabase db = helper.getReadableDatabase();
        try {
            return invocation.invoke(db);
        } finally {
            db.close();
        }
    }

}
