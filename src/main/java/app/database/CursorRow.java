/*
 * Wraps an Android Cursor with a map from column name to column index that is built once in the
 * constructor, so reads by name become map lookups. Callers step through rows with moveToNext,
 * read values by index or by name, and then call close, which closes the wrapped cursor. The kind
 * value is stored and switched on in each accessor, and each branch reaches the same cursor call.
 */
package app.database;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CursorRow
{
    public final int kind;

    public final Cursor cursor;

    // column name -> column index, captured when the row wrapper is created
    public final Map columnIndexes;

    public final void close()
    {
        switch (kind) {
            case 0:
                cursor.close();
                return;
            default:
                cursor.close();
                return;
        }
    }

    public final boolean hasColumn(String s)
    {
        // True only for names in the cursor's column list at construction; matching is exact and
        // case-sensitive because the name is a HashMap key.
        return columnIndexes.get(s) != null;
    }

    public final int getColumnIndex(String columnName)
    {
        switch (kind) {
            case 0: {
                // An unknown name gives -1, which is the Android Cursor convention for a missing
                // column.
                Integer integer = (Integer)columnIndexes.get(columnName);
                return integer != null ? integer.intValue() : -1;
            }
            default: {
                Integer integer = (Integer)columnIndexes.get(columnName);
                return integer != null ? integer.intValue() : -1;
            }
        }
    }

    public final int getInt(int i)
    {
        switch (kind) {
            case 0:
                return cursor.getInt(i);
            default:
                return cursor.getInt(i);
        }
    }

    public final int getInt(String columnName)
    {
        switch (kind) {
            case 0:
                // An unknown name gives index -1, which is passed straight to the cursor without a
                // check here.
                return getInt(getColumnIndex(columnName));
            default:
                return getInt(getColumnIndex(columnName));
        }
    }

    public final long getLong(int i)
    {
        switch (kind) {
            case 0:
                return cursor.getLong(i);
            default:
                return cursor.getLong(i);
        }
    }

    public final String getString(int i)
    {
        switch (kind) {
            case 0:
                return cursor.getString(i);
            default:
                return cursor.getString(i);
        }
    }

    public final String getString(String s)
    {
        switch (kind) {
            case 0:
                return getString(getColumnIndex(s));
            default:
                return getString(getColumnIndex(s));
        }
    }

    public final int getIntByName(String columnName)
    {
        return getInt(columnName);
    }

    public final String getStringByName(String columnName)
    {
        return getString(columnName);
    }

    public final boolean isNull(String s)
    {
        int i = getColumnIndex(s);
        // A column that does not exist counts as null, so isNull on a missing name returns true
        // without touching the cursor.
        return i < 0 ? true : cursor.isNull(i);
    }

    public final boolean moveToNext()
    {
        switch (kind) {
            case 0:
                // A fresh cursor sits before the first row, so this must be called once before the
                // first read; it returns false once it moves past the last row.
                return cursor.moveToNext();
            default:
                return cursor.moveToNext();
        }
    }

    public CursorRow(Cursor cursor, int kind)
    {
        super();
        this.kind = kind;
        if (kind != 1) {
            this.cursor = cursor;
            // Each name maps to the index the cursor reports for it; a name that occurs twice ends
            // up with a single entry.
            HashMap map = new HashMap();
            String[] columnNames = cursor.getColumnNames();
            for (String columnName : columnNames) {
                map.put(columnName, cursor.getColumnIndex(columnName));
            }
            // The read-only wrapper keeps the lookups fixed to the columns seen at construction.
            columnIndexes = Collections.unmodifiableMap(map);
            return;
        }
        this.cursor = cursor;
        HashMap map = new HashMap();
        String[] columnNames = cursor.getColumnNames();
        for (String columnName : columnNames) {
            map.put(columnName, cursor.getColumnIndex(columnName));
        }
        columnIndexes = Collections.unmodifiableMap(map);
    }
}
