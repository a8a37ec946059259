package com.sysazo.infrastructure.database.dao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the hand-written SQLite DAOs. A subclass names its insert statement and its values, and
 * maps one row of a {@link Cursor} to an entity; queries run on the database it was built with.
 */
public abstract class Dao<T> {

    protected final SQLiteDatabase db;

    public Dao(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * The INSERT statement, with one ? for each value of {@link #getValuesForInsert}.
     */
    protected abstract String getInsertStatement();

    protected abstract Object[] getValuesForInsert(T entity);

    protected abstract T map(Cursor cursor);

    public void insert(T entity) {
        db.execSQL(getInsertStatement(), getValuesForInsert(entity));
    }

    /**
     * The row id of the last insert on this connection.
     */
    protected int getLastInsertRowId() {
        return (int) DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
    }

    /**
     * Every row of the query, mapped in order. An empty result gives an empty list.
     */
    protected List<T> queryForList(String sql, String... args) {
        List<T> list = new ArrayList<>();
        Cursor cursor = Cursor.newCursor(db.rawQuery(sql, args));
        try {
            while (cursor.moveToNext()) {
                list.add(map(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The first row of the query, mapped; null when there is none.
     */
    protected T queryForObject(String sql, String... args) {
        Cursor cursor = Cursor.newCursor(db.rawQuery(sql, args));
        try {
            return cursor.moveToNext() ? map(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The first column of every row, read as {@code type}.
     */
    protected <V> List<V> queryForSingleColumnList(String sql, Class<V> type, String... args) {
        List<V> list = new ArrayList<>();
        Cursor cursor = Cursor.newCursor(db.rawQuery(sql, args));
        try {
            while (cursor.moveToNext()) {
                list.add(readColumn(cursor, type));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The first column of the first row, read as {@code type}; null when there is no row.
     */
    protected <V> V queryForSingleColumnObject(String sql, Class<V> type, String... args) {
        Cursor cursor = Cursor.newCursor(db.rawQuery(sql, args));
        try {
            return cursor.moveToNext() ? readColumn(cursor, type) : null;
        } finally {
            cursor.close();
        }
    }

    private static <V> V readColumn(Cursor cursor, Class<V> type) {
        if (cursor.isNull(0)) {
            return null;
        }
        Object value;
        if (type == Integer.class) {
            value = cursor.getInt(0);
        } else if (type == Long.class) {
            value = cursor.getLong(0);
        } else if (type == Double.class) {
            value = cursor.getDouble(0);
        } else if (type == Float.class) {
            value = cursor.getFloat(0);
        } else if (type == Short.class) {
            value = cursor.getShort(0);
        } else if (type == byte[].class) {
            value = cursor.getBlob(0);
        } else {
            value = cursor.getString(0);
        }
        return type.cast(value);
    }
}
