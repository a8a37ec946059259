/*
 * Transaction body that adds a send_retry_t row for a file name with retry_count starting at 0,
 * and returns true when insert produced a row id.
 */
package app.positioning;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertRetryAction extends Lambda<Boolean> implements Function1<SQLiteDatabase, Boolean> {

    public final String fileName;

    public final Boolean invoke(SQLiteDatabase db) {
        Boolean result = false;
        ContentValues values = new ContentValues();
        values.put("file_name", this.fileName);
        values.put("retry_count", 0);

        long ret = db.insert("send_retry_t", null, values);
        // This is marked successful before the result is checked, so the transaction commits
        // whatever insert returned.
        db.setTransactionSuccessful();
        if (ret != -1L) {
            result = true;
        }
        return result;
    }

    public InsertRetryAction(String fileName) {
        super(1);
        this.fileName = fileName;
    }
}
