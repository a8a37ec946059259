/*
 * Wraps an Android cursor so values can be read by column name as well as by index. The
 * name-to-index map is built once in the constructor from the cursor's column names and never
 * changes afterwards. A name missing from the map resolves to -1. getBlob then returns null and
 * isNull returns true, while the other named getters pass -1 on to the wrapped cursor.
 */
package com.sysazo.infrastructure.database.dao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Cursor {
    private final android.database.Cursor cursor;
    /**
     * Unmodifiable map filled once, so column lookups after construction never query the wrapped
     * cursor for names again.
     */
    private final Map<String, Integer> columnIndecies;

    private int columnIndex(String columnName) {
        Integer index = this.columnIndecies.get(columnName);
        // -1 is the sentinel for an unknown column name.
        return index == null ? -1 : index;
    }

    private static Map<String, Integer> createColumnIndecies(android.database.Cursor cursor) {
        Map<String, Integer> hashMap = new HashMap<>();
        for (String columnName : cursor.getColumnNames()) {
            // Each name maps to the index the cursor reports for it; a name that appears twice
            // produces a single entry.
            hashMap.put(columnName, cursor.getColumnIndex(columnName));
        }
        return Collections.unmodifiableMap(hashMap);
    }

    /**
     * Only way to build one from outside, since the constructor is private.
     */
    protected static Cursor newCursor(android.database.Cursor cursor) {
        return new Cursor(cursor);
    }

    private Cursor(android.database.Cursor cursor) {
        this.cursor = cursor;
        this.columnIndecies = createColumnIndecies(this.cursor);
    }

    public void close() {
        this.cursor.close();
    }

    public byte[] getBlob(String columnName) {
        // An unknown column yields null instead of reaching the wrapped cursor with index -1.
        return has(columnName) ? getBlob(columnIndex(columnName)) : null;
    }

    public int getColumnCount() {
        return this.cursor.getColumnCount();
    }

    public double getDouble(String columnName) {
        // Unlike getBlob, the typed named getters do not check has(), so an unknown name reaches
        // the wrapped cursor as index -1.
        return getDouble(columnIndex(columnName));
    }

    public float getFloat(String columnName) {
        return getFloat(columnIndex(columnName));
    }

    public int getInt(String columnName) {
        return getInt(columnIndex(columnName));
    }

    public long getLong(String columnName) {
        return getLong(columnIndex(columnName));
    }

    public short getShort(String columnName) {
        return getShort(columnIndex(columnName));
    }

    public String getString(String columnName) {
        return getString(columnIndex(columnName));
    }

    public boolean has(String columnName) {
        // Checks the map directly, so it is true exactly when the name appeared in the cursor's
        // column names.
        return columnIndecies.get(columnName) != null;
    }

    public boolean isNull(int index) {
        return cursor.isNull(index);
    }

    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    public double getDouble(int index) {
        return cursor.getDouble(index);
    }

    public float getFloat(int index) {
        return cursor.getFloat(index);
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public short getShort(int index) {
        return cursor.getShort(index);
    }

    public String getString(int index) {
        return cursor.getString(index);
    }

    public boolean isNull(String columnName) {
        int columnIndex = columnIndex(columnName);
        // A missing column counts as null, so callers can use this to guard reads of columns an
        // older table may not have.
        return columnIndex < 0 || isNull(columnIndex);
    }

    public byte[] getBlob(int index) {
        return cursor.getBlob(index);
    }
}
