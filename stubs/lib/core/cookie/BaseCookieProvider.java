// Stand-in for BaseCookieProvider of the maker's shared library (lib.core.cookie), which is not in this tree and which
// no registry serves: only what this app uses (a ContentProvider base built with its authority). The library's
// provider shares this app's cookies with the maker's other apps: a query of content://<authority>/cookie gets a
// row (columns "host" and "cookie", the cookie header the app's cookie store holds for that host) for each of the
// app's hosts (app.host.AppHosts) that has cookies. Any other path gets nothing, and the provider takes no writes.
package lib.core.cookie;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.webkit.CookieManager;

import java.util.Collections;

import app.host.AppHosts;

public abstract class BaseCookieProvider extends ContentProvider {
    public static final String PATH_COOKIE = "cookie";
    public static final String COLUMN_HOST = "host";
    public static final String COLUMN_COOKIE = "cookie";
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
        if (!Collections.singletonList(PATH_COOKIE).equals(uri.getPathSegments())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_HOST, COLUMN_COOKIE});
        String host = AppHosts.getHost();
        String cookie = host.isEmpty() ? null : CookieManager.getInstance().getCookie("https://" + host + "/");
        if (cookie != null && !cookie.isEmpty()) {
            cursor.addRow(new Object[]{host, cookie});
        }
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
