// Stand-in for BaseContentsProvider of the maker's shared library (lib.core.contents), which is not in this tree and
// which no registry serves: only what this app uses (a ContentProvider base built with its authority). The library's
// provider shares contents data with the maker's other apps: what they store through it (insert into
// content://<authority>/contents, columns "name" and "value"; a name stored again replaces its value) is kept in a
// small database of the app's, and a query, update or delete of that path works on it. Any other path gets nothing.
package lib.core.contents;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.Collections;

public abstract class BaseContentsProvider extends ContentProvider {
    public static final String PATH_CONTENTS = "contents";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";
    private static final String TABLE = "contents";
    private final String authority;
    private SQLiteOpenHelper database;

    public BaseContentsProvider(String authority) {
        this.authority = authority;
    }

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), "lib_core_contents.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + COLUMN_NAME + " TEXT NOT NULL UNIQUE, " + COLUMN_VALUE + " TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static boolean known(Uri uri) {
        return Collections.singletonList(PATH_CONTENTS).equals(uri.getPathSegments());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!known(uri)) {
            return null;
        }
        return database.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return known(uri) ? "vnd.android.cursor.dir/vnd." + authority + "." + PATH_CONTENTS : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!known(uri) || values == null) {
            return null;
        }
        long id = database.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return known(uri) ? database.getWritableDatabase().delete(TABLE, selection, selectionArgs) : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return known(uri) && values != null ? database.getWritableDatabase().update(TABLE, values, selection, selectionArgs) : 0;
    }
}
