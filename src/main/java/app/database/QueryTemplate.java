/*
 * Base for SQL helpers bound to one SQLiteDatabase. Subclasses override getSql and getArgs so that
 * execute can run a write statement, and mapRow or mapRowAlt so that queryList can turn each
 * cursor row into an object. The kind fixed at construction picks which of the two mappers
 * queryList calls. queryValue and the static readValue fetch one typed value from the first column
 * of the first row, and every query path closes its CursorRow in a finally block.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class QueryTemplate
{
    public final int kind;

    public final SQLiteDatabase database;

    public final void execute(Object obj)
    {
        // getSql is evaluated before getArgs, and both throw UnsupportedOperationException by
        // default, so execute only works in a subclass that overrides both.
        database.execSQL(getSql(), getArgs(obj));
    }

    public Object[] getArgs(Object obj) { throw new UnsupportedOperationException(); }

    public Object mapRow(CursorRow cursorrow) { throw new UnsupportedOperationException(); }

    public Object mapRowAlt(CursorRow cursorrow) { throw new UnsupportedOperationException(); }

    public final List queryList(String sql, String... args)
    {
        switch (kind) {
            case 0: {
                Cursor cursor = database.rawQuery(sql, args);
                CursorRow cursorrow = new CursorRow(cursor, 0);
                ArrayList arraylist;
                try {
                    arraylist = new ArrayList();
                    do {
                        // Rows are mapped in cursor order; the finally closes the cursor even when
                        // mapRow throws, and an empty result gives an empty list.
                        if (!cursorrow.moveToNext())
                            break;
                        Object obj = mapRow(cursorrow);
                        arraylist.add(obj);
                    } while (true);
                } finally {
                    cursorrow.close();
                }
                return arraylist;
            }
            default: {
                Cursor cursor = database.rawQuery(sql, args);
                CursorRow cursorrow = new CursorRow(cursor, 1);
                ArrayList arraylist;
                try {
                    arraylist = new ArrayList();
                    do {
                        if (!cursorrow.moveToNext())
                            break;
                        // Any kind other than 0 sends rows through mapRowAlt instead of mapRow.
                        Object obj = mapRowAlt(cursorrow);
                        arraylist.add(obj);
                    } while (true);
                } finally {
                    cursorrow.close();
                }
                return arraylist;
            }
        }
    }

    public final Object queryValue(String s, Class class1, String... args)
    {
        Cursor cursor = database.rawQuery(s, args);
        CursorRow cursorrow = new CursorRow(cursor, 1);
        try {
            if (!cursorrow.moveToNext()) {
                // An empty result returns null rather than throwing, and only the first row is
                // read even when more rows match.
                return null;
            }
            return readValue(cursorrow, class1);
        } finally {
            cursorrow.close();
        }
    }

    public String getSql() { throw new UnsupportedOperationException(); }

    // reads the first column of the current row as the requested type
    public static Object readValue(CursorRow cursorrow, Class class1)
    {
        // Both the wrapper class and the primitive class are accepted for numbers: for example,
        // queryValue("select count(*) from t", int.class) returns a boxed Integer. Any type not
        // listed below returns null.
        if (class1.equals(String.class)) {
            return class1.cast(cursorrow.getString(0));
        }
        if (class1.equals(Short.class) || class1.equals(short.class)) {
            return Short.valueOf(cursorrow.cursor.getShort(0));
        }
        if (class1.equals(Integer.class) || class1.equals(int.class)) {
            return Integer.valueOf(cursorrow.getInt(0));
        }
        if (class1.equals(Long.class) || class1.equals(long.class)) {
            return Long.valueOf(cursorrow.getLong(0));
        }
        if (class1.equals(Float.class) || class1.equals(float.class)) {
            return Float.valueOf(cursorrow.cursor.getFloat(0));
        }
        if (class1.equals(Double.class) || class1.equals(double.class)) {
            return Double.valueOf(cursorrow.cursor.getDouble(0));
        }
        if (class1.equals(byte[].class)) {
            return class1.cast(cursorrow.cursor.getBlob(0));
        }
        return null;
    }

    public QueryTemplate(SQLiteDatabase sqlitedatabase, int kind)
    {
        super();
        this.kind = kind;
        database = sqlitedatabase;
    }
}
