/*
 * Stores Android Bundles as blobs in the bundle table, keyed by an int id, on top of Room. The
 * constructor prepares an insert adapter and two reusable delete statements. Writes run inside a
 * Room transaction, while reads return an RxJava Single that only queries when subscribed.
 * SaveBundleConverter turns a Bundle into bytes and back, so the write and read paths must stay
 * symmetric.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysazo.infrastructure.database.helper.SaveBundleConverter;
import com.sysazo.infrastructure.database.model.SaveBundleModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveBundleDao_Impl implements SaveBundleDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SaveBundleModel> __insertionAdapterOfSaveBundleModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBundleById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBundles;

    // The insert binder and the read path share this one converter, so a Bundle written here is
    // decoded the same way it was encoded.
    private final SaveBundleConverter __saveBundleConverter = new SaveBundleConverter();

    public SaveBundleDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSaveBundleModel = new EntityInsertionAdapter<SaveBundleModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing bundle_id overwrite that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `bundle` (`bundle_id`,`bundle`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SaveBundleModel value) {
                stmt.bindLong(1, (long) value.getId());
                // A null result from the converter is stored as SQL NULL. The read path hands NULL
                // back to the converter as a null array.
                final byte[] _tmp;
                _tmp = __saveBundleConverter.fromBundleToContentValues(value.getBundle());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindBlob(2, _tmp);
                }
            }
        };
        // The table name is upper case here and lower case in backticks on insert. SQLite treats
        // identifiers case-insensitively, so both refer to the same table.
        this.__preparedStmtOfDeleteBundleById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BUNDLE WHERE bundle_id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBundles = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM BUNDLE";
                return _query;
            }
        };
    }

    @Override
    public void insertBundle(SaveBundleModel saveBundleModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSaveBundleModel.insert(saveBundleModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBundleById(int id) {
        __db.assertNotSuspendingTransaction();
        // The shared compiled statement is acquired here and released in finally even if the
        // delete throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBundleById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long) id);
        __db.beginTransaction();
        try {
            // Deleting an id that has no row is not an error; nothing changes.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBundleById.release(_stmt);
        }
    }

    @Override
    public void deleteAllBundles() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBundles.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllBundles.release(_stmt);
        }
    }

    @Override
    public Single<SaveBundleModel> getBundleById(int id) {
        final String _sql = "SELECT * FROM BUNDLE WHERE bundle_id = ?";
        // The query object comes from Room's pool and is bound now, but it only runs when the
        // Single is subscribed, once per subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) id);
        return Single.fromCallable(new Callable<SaveBundleModel>() {
            @Override
            public SaveBundleModel call() throws Exception {
                // The cursor is closed in finally whether or not a row was found.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
                    final int _cursorIndexOfBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle");
                    final SaveBundleModel _result;
                    // If no row matches, the callable throws EmptyResultSetException.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final byte[] _tmpBundle;
                        if (_cursor.isNull(_cursorIndexOfBundle)) {
                            _tmpBundle = null;
                        } else {
                            _tmpBundle = _cursor.getBlob(_cursorIndexOfBundle);
                        }
                        final Bundle _tmpSaveBundle = __saveBundleConverter.fromContentValuesToBundle(_tmpBundle);
                        _result = new SaveBundleModel(_tmpId, _tmpSaveBundle);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this callable is garbage-collected, because
            // the Single may be subscribed again until then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // This DAO needs no type converters to be registered with the database.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
