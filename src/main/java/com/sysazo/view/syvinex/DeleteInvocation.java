/*
 * Runs inside the write transaction that DeleteConfirmListener starts. It builds a resource DAO on
 * that transaction's database, so the row deletions share the transaction. It has the activity
 * delete each listed product's rows and files, and it resets the current dressing when the flag
 * says that product was among them. It returns null because the transaction yields no value.
 */
package com.sysazo.view.syvinex;

import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.dao.SyviNexResourceDao;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.view.syvinex.core.SyviNexManager;

class DeleteInvocation implements TransactionHandler.Invocation<Void> {
    final DeleteConfirmListener listener;

    DeleteInvocation(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Void invoke(SQLiteDatabase db) {
        final SyviNexResourceDao dao = new SyviNexResourceDao(db);
        listener.activity.deleteResourceFiles(dao, listener.productIds);

        // 着せ替え中のアイテムが削除対象の場合リセット
        if (listener.containsCurrent) {
            SyviNexManager.getInstance().resetSyviNex(listener.activity);
        }
        return null;
    }
}
