/*
 * Transaction body that stores one LogData entry in positioning_log_data as its timestamp plus its
 * log string, and commits only when the insert yields a row id.
 */
package app.positioning;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.positioning.log2.LogData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsertPositioningLogAction extends Lambda<Boolean> implements Function1<SQLiteDatabase, Boolean> {

    public final LogData logEntry;

    public final Boolean invoke(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        // The id column autoincrements, so timestamp and data are the only values supplied.
        values.put("timestamp", this.logEntry.getTimestamp());
        values.put("data" ,this.logEntry.toLogString());
        Boolean result = -1L != db.insertOrThrow("positioning_log_data", null, values);
        if(result) {
            db.setTransactionSuccessful();
        }

        return result;
    }

    public InsertPositioningLogAction(LogData logEntry) {
        super(1);
        this.logEntry = logEntry;
    }
}
