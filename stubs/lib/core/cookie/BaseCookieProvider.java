// Stand-in for BaseCookieProvider of the maker's shared library (lib.core.cookie), which is not in this tree and which
// no registry serves: only what this app uses (a ContentProvider base built with its authority). The
// library's provider offers shared cookies to the maker's other apps; no such data is kept here, so queries
// find nothing and writes change nothing.
package lib.core.cookie;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public abstract class BaseCookieProvider extends ContentProvider {
    private final String authority;

    public BaseCookieProvider(String authority) {
        this.authority = authority;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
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
