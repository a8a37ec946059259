/*
 * Queries the app's UUID, cookie and contents providers through the application's own resolver, as
 * another app would, and checks their answers. Each test builds a content URI from an authority
 * and a path, and the rows helper turns the cursor into lists of strings. Paths that no provider
 * matches are expected to answer null. The cookie test starts the main activity first, so the API
 * host the provider answers for is known.
 */
package com.sysazo.local.sysazo.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import com.sysazo.local.sysazo.AppDriver;
import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another app's queries of the providers that share the app's UUID, cookies and contents data. */
@RunWith(RobolectricTestRunner.class)
public class SharedDataProvidersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every query and insert in these tests goes through this one resolver, standing in for the
     * other app.
     */
    private final ContentResolver otherApp = app.getContentResolver();

    @Test
    public void uuidProviderAnswersTheAppsUuidKeptOnceMade() {
        List<List<String>> first = rows(otherApp.query(Uri.parse("content://com.sysazo.local.sysazo.provider.uuid/uuid"), null, null, null, null));
        assertEquals(1, first.size());
        // 36 characters is the canonical text length of a UUID: 32 hex digits and 4 hyphens.
        assertEquals(36, first.get(0).get(0).length());
        // A second query giving the same rows shows the value is kept, not made anew for each
        // query.
        assertEquals(first, rows(otherApp.query(Uri.parse("content://com.sysazo.local.sysazo.provider.uuid/uuid"), null, null, null, null)));

        // An unmatched path gives null, not an empty cursor.
        assertNull(otherApp.query(Uri.parse("content://com.sysazo.local.sysazo.provider.uuid/other"), null, null, null, null));
    }

    @Test
    public void cookieProviderAnswersTheAppsCookiesForItsHost() {
        // The app has run (its hosts are known once it has built its client) and its pages kept cookies.
        AppDriver.startMain();
        // The host comes from the api_base_url resource, so the session cookie lands on the host
        // the provider reports.
        String host = Uri.parse(app.getString(R.string.api_base_url)).getHost();
        CookieManager.getInstance().setCookie("http://" + host + "/", "session=abc123");
        // A cookie on an unrelated host must not show up in the answer.
        CookieManager.getInstance().setCookie("http://other.example/", "tracker=zzz");

        List<List<String>> cookies = rows(otherApp.query(Uri.parse("content://com.sysazo.local.sysazo.provider.cookie/cookie"), null, null, null, null));
        // Each row holds the host, then its cookie string.
        assertEquals(List.of(List.of(host, "session=abc123")), cookies);

        assertNull(otherApp.query(Uri.parse("content://com.sysazo.local.sysazo.provider.cookie/cookies/all"), null, null, null, null));
    }

    @Test
    public void contentsProviderAnswersWhatWasStoredThroughIt() {
        Uri contents = Uri.parse("content://com.sysazo.local.sysazo.provider.contentsdata/contents");
        // A fresh test environment starts with an empty store.
        assertTrue(rows(otherApp.query(contents, null, null, null, null)).isEmpty());

        ContentValues station = new ContentValues();
        station.put("name", "last_station");
        station.put("value", "Shinjuku");
        assertNotNull(otherApp.insert(contents, station));
        ContentValues line = new ContentValues();
        line.put("name", "last_line");
        line.put("value", "Yamanote");
        otherApp.insert(contents, line);
        // Inserting last_station again with Shibuya replaces Shinjuku: the later query shows one
        // last_station row, not two.
        station.put("value", "Shibuya");
        otherApp.insert(contents, station);

        // Sorting by name puts last_line before last_station.
        assertEquals(List.of(List.of("last_line", "Yamanote"), List.of("last_station", "Shibuya")),
                rows(otherApp.query(contents, new String[]{"name", "value"}, null, null, "name")));
        assertEquals(List.of(List.of("Shibuya")),
                rows(otherApp.query(contents, new String[]{"value"}, "name = ?", new String[]{"last_station"}, null)));

        Uri unknown = Uri.parse("content://com.sysazo.local.sysazo.provider.contentsdata/favorites");
        assertNull(otherApp.insert(unknown, line));
        assertNull(otherApp.query(unknown, null, null, null, null));
        // The failed insert left the stored rows in place.
        assertFalse(rows(otherApp.query(contents, null, null, null, null)).isEmpty());
    }

    private static List<List<String>> rows(Cursor cursor) {
        // A null cursor fails here with a message, rather than as a NullPointerException below.
        assertNotNull("the provider answers", cursor);
        List<List<String>> rows = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) row.add(cursor.getString(i));
                rows.add(row);
            }
        } finally {
            // Closing in finally frees the cursor even if reading a column throws.
            cursor.close();
        }
        return rows;
    }
}
