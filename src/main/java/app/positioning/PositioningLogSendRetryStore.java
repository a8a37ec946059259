/*
 * Keeps per-file send retry records in the send_retry_t table of positioning_log_send.db. As in
 * PositioningLogDatabase, the constructor opens a writable database once. On failure the field
 * stays null, so every later transaction returns false. runInTransaction wraps one caller-supplied
 * action in a transaction that commits only if the action calls setTransactionSuccessful.
 * removeRetry is the one built-in operation; inserts and count updates go through runInTransaction
 * with their own action objects.
 */
package app.positioning;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util3.AppUtils;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class PositioningLogSendRetryStore implements Closeable {

    public static final String TAG = PositioningLogSendRetryStore.class.getSimpleName();

    public SQLiteDatabase database;

    public PositioningLogSendRetryStore(Context context) {
        super();
        try {
            SendRetryOpenHelper db = new SendRetryOpenHelper(context);
            database = db.getWritableDatabase();
        } catch(SQLiteException e) {
            AppUtils.logErrorWithException(TAG, e);
        }
    }

    public final boolean runInTransaction(Function1<? super SQLiteDatabase, Boolean> action) {
        boolean result = false;
        if(database != null) {
            try {
                database.beginTransaction();
                // A SQLiteException from the action is logged and becomes false; other runtime
                // exceptions pass through after the transaction has ended.
                result = action.invoke(database);
            } catch (SQLiteException e) {
                AppUtils.logErrorWithException(TAG, e);
                result = false;
            } finally {
                try {
                    database.endTransaction();
                } catch(Exception e) {
                    if(e instanceof SQLiteException || e instanceof IllegalStateException) {
                        AppUtils.logErrorWithException(TAG, e);
                    } else {
                        throw e;
                    }
                }
            }
        }

        return result;
    }

    public final boolean removeRetry(String fileName) {
        // A file name with no matching rows still returns true, because delete reports 0 rather
        // than -1.
        return runInTransaction(new DeleteRetryAction(fileName));
    }

    @Override
    public final void close() {
        SQLiteDatabase it = database;
        it = it == null ? null : it.isOpen() ? it : null;
        if(it != null) {
            it.close();
        }
    }

    public final class SendRetryOpenHelper extends SQLiteOpenHelper {
        public SendRetryOpenHelper(Context context) {
            super(context, "positioning_log_send.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            if (db == null) {
                throw new NullPointerException();
            } else {
                // SQLite assigns id as the INTEGER PRIMARY KEY. file_name has no unique
                // constraint, so repeated inserts for one file create duplicate rows, which a
                // delete by name removes together.
                String sql = "CREATE TABLE IF NOT EXISTS send_retry_t (id INTEGER PRIMARY KEY, file_name TEXT NOT NULL, retry_count INTEGER NOT NULL)";
                db.execSQL(sql);
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (db == null) {
                throw new NullPointerException();
            } else {
                String dropSQL = "DROP TABLE send_retry_t";

                db.execSQL(dropSQL);
            }

            this.onCreate(db);
        }
    }
}
