/*
 * Owns the writable SQLite file positioninglogdata.db and runs caller-supplied actions against it,
 * each inside its own transaction. The constructor opens the database once. If opening fails, the
 * error is logged, the field stays null, and every runInTransaction call returns false without
 * running the action. Actions must call setTransactionSuccessful themselves, because
 * runInTransaction only begins and ends the transaction. close releases the connection if it is
 * open.
 */
package app.positioning;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util3.AppUtils;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

public final class PositioningLogDatabase implements Closeable {

    public static final String TAG = PositioningLogDatabase.class.getSimpleName();

    public SQLiteDatabase database;

    public PositioningLogDatabase(Context context){
        super();
        try {
            PositioningLogOpenHelper db = new PositioningLogOpenHelper(context);
            database = db.getWritableDatabase();
        } catch(SQLiteException e) {
            AppUtils.logErrorWithException(TAG, e);
        }
    }

    public final boolean runInTransaction(Function1<? super SQLiteDatabase, Boolean> action) {
        Boolean result = false;
        if(database != null) {
            try {
                database.beginTransaction();
                // The action decides the outcome: endTransaction commits only if the action called
                // setTransactionSuccessful, and rolls back otherwise.
                result = action.invoke(database);
            } catch (SQLiteException e) {
                AppUtils.logErrorWithException(TAG, e);
                result = false;
            } finally {
                try {
                    database.endTransaction();
                } catch(Exception e) {
                    // Only SQLite and illegal-state errors from endTransaction are logged; any
                    // other exception propagates to the caller.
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

    @Override
    public final void close() {
        SQLiteDatabase it = database;
        it = it == null ? null : it.isOpen() ? it : null;
        if(it != null) {
            it.close();
        }
    }

    public final class PositioningLogOpenHelper extends SQLiteOpenHelper {
        public PositioningLogOpenHelper(Context context) {
            // Version 1; raising it makes onUpgrade drop positioning_log_data, discarding stored
            // entries, and then recreate it.
            super(context, "positioninglogdata.db", null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            SQLiteDatabase it = db;
            if(it != null) {
                it.execSQL("CREATE TABLE IF NOT EXISTS positioning_log_data (id INTEGER PRIMARY KEY AUTOINCREMENT,timestamp BIGINT,data TEXT)");
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if(db != null) {
                String sql = "DROP TABLE " + "positioning_log_data";
                db.execSQL(sql);
            }
            onCreate(db);
        }
    }
}
