/*
 * Transaction body that sets retry_count to a given value on every send_retry_t row matching a
 * file name, then commits.
 */
package app.positioning;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateRetryCountAction extends Lambda<Boolean> implements Function1<SQLiteDatabase, Boolean> {

    public final int retryCount;
    public final String fileName;

    public final Boolean invoke(SQLiteDatabase db) {
        Boolean result = false;
        ContentValues values = new ContentValues();
        values.put("retry_count", this.retryCount);

        // update returns the number of rows changed; when no file name matches it returns 0, and
        // the result is still true.
        int ret = db.update("send_retry_t", values, "file_name = ?", new String[]{this.fileName});
        db.setTransactionSuccessful() ;
        if (ret != -1) {
            result = true;
        }

        return result;
    }

    public UpdateRetryCountAction(int retryCount, String fileName) {
        super(1);
        this.retryCount = retryCount;
        this.fileName = fileName;
    }
}
