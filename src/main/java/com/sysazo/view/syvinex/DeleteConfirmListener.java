/*
 * Handles the delete button of the confirmation dialog. On click it opens a write transaction on
 * the activity's database helper and runs a DeleteInvocation, which reads back the activity, the
 * product IDs and the flag kept here.
 */
package com.sysazo.view.syvinex;

import android.content.DialogInterface;

import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;

import java.util.List;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final SyviNexStoreActivity activity;
    final List productIds;
    /**
     * True when the product currently being worn is among productIds; DeleteInvocation uses it to
     * reset the dressing after deletion.
     */
    final boolean containsCurrent;

    DeleteConfirmListener(SyviNexStoreActivity activity, List productIds, boolean containsCurrent) {
        this.activity = activity;
        this.productIds = productIds;
        this.containsCurrent = containsCurrent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WritableTransactionHandler handler = new WritableTransactionHandler(activity.dbHelper);
        handler.execute(new DeleteInvocation(this));
    }
}
