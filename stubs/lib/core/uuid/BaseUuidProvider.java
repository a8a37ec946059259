// Stand-in for BaseUuidProvider of the maker's shared library (lib.core.uuid), which is not in this tree and which
// no registry serves: only what this app uses (a ContentProvider base, built with or without its authority). The
// library's provider offers this app's UUID to the maker's other apps: a query of content://<authority>/uuid gets
// one row, column "uuid", the UUID that UuidManager keeps for the app (made on the first ask). Any other path
// gets nothing, and the provider takes no writes.
package lib.core.uuid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Collections;

public abstract class BaseUuidProvider extends ContentProvider {
    public static final String PATH_UUID = "uuid";
    public static final String COLUMN_UUID = "uuid";
    private final String authority;

    public BaseUuidProvider() {
        this(null);
    }

    public BaseUuidProvider(String authority) {
        this.authority = authority;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!Collections.singletonList(PATH_UUID).equals(uri.getPathSegments())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_UUID}, 1);
        cursor.addRow(new Object[]{UuidManager.getUuid(getContext())});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
