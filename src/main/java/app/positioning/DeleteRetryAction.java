/*
 * Transaction body that deletes the send_retry_t rows whose file_name equals the given name;
 * PositioningLogSendRetryStore.removeRetry runs it inside runInTransaction.
 */
package app.positioning;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteRetryAction extends Lambda<Boolean> implements Function1<SQLiteDatabase, Boolean> {

    public final String fileName;

    public final Boolean invoke(SQLiteDatabase db) {
        Boolean result = false;
        long ret = db.delete("send_retry_t", "file_name = ?", new String[]{this.fileName});
        if (ret != -1L) {
            // Without this call, endTransaction in runInTransaction rolls the delete back.
            db.setTransactionSuccessful();
            result = true ;
        }

        return result;
    }

    public DeleteRetryAction(String fileName) {
        super(1);
        this.fileName = fileName;
    }
}
