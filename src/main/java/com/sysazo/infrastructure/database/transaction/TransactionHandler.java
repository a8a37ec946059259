/*
 * Base for strategies that open a database from the shared helper, pass it to an Invocation and
 * return its result; each subclass decides how transactions and closing are handled.
 */
package com.sysazo.infrastructure.database.transaction;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DB操作のトランザクションおよびClose処理を共通化する<br>
 */
public abstract class TransactionHandler {

    protected final SQLiteOpenHelper helper;

    public TransactionHandler(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public abstract <T> T execute(Invocation<T> invocation);

    /**
     * DBに対して行う処理
     */
    public interface Invocation<T> {
        T invoke(SQLiteDatabase db);
    }

}
