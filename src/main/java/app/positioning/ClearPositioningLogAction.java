/*
 * Transaction body, usable with runInTransaction, that deletes every row of positioning_log_data
 * and marks the transaction successful so the delete commits. One shared instance serves all
 * callers.
 */
package app.positioning;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearPositioningLogAction extends Lambda<Boolean> implements Function1<SQLiteDatabase, Boolean> {

    public static final ClearPositioningLogAction INSTANCE = new ClearPositioningLogAction();

    public final Boolean invoke(SQLiteDatabase db) {
        db.delete("positioning_log_data", null, null);
        db.setTransactionSuccessful();
        return true;
    }

    public ClearPositioningLogAction() {
        super(1);
    }
}
