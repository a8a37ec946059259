/*
 * Inserts one header row through the ContentResolver and reads it back with
 * GpsLogDao.queryRecords, checking that timestamp and sequence survive.
 */
package app.jaltator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A header row inserted through the ContentResolver at the manifest's authority is read back by GpsLogDao. */
@RunWith(RobolectricTestRunner.class)
public class GpsLogProviderTest {

    @Test
    public void insertedHeaderIsQueriedBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The authority is read from the provider's manifest entry instead of being written into
        // the test.
        String authority = context.getPackageManager().getProviderInfo(new ComponentName(context, GpsLogProvider.class), 0).authority;
        LogRecord header = new LogRecord();
        header.timestamp = 1700000000000L;
        header.sequence = 3;

        // A non-null URI means the provider accepted the insert at the h_default path.
        assertNotNull(context.getContentResolver().insert(Uri.parse("content://" + authority + "/h_default"), GpsLogDao.toHeaderValues(header)));

        List<LogRecord> records = GpsLogDao.queryRecords(context);
        assertNotNull(records);
        // Exactly one record comes back, the header just inserted.
        assertEquals(1, records.size());
        assertEquals(1700000000000L, records.get(0).timestamp);
        assertEquals(3, records.get(0).sequence);
    }
}
