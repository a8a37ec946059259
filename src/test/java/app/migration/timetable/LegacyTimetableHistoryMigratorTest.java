/*
 * Builds an in-memory legacy timetable table holding two rows, runs the migrator into a Room user
 * database and reads the stored history back. The row with a node id is copied. The row with a
 * null node id is skipped and reported once as a LegacyMessage.
 */
package app.migration.timetable;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.route.TimetableLinkEntry;
import app.timetable.history.TimetableHistoryRepository;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.infra.datasource.database.user.UserDataDatabase;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import legacy.LegacyMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The old app's timetable history moves into the user database; a row without a station id is left behind. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTimetableHistoryMigratorTest {

    @Test
    public void copiesValidRowsAndReportsTheRest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The repository sits on a Room database named user_data.db under the Robolectric
        // application.
        TimetableHistoryRepository repository = new TimetableHistoryRepository(
                Room.databaseBuilder(context, UserDataDatabase.class, "user_data.db").build());
        // A null path gives an in-memory database that holds only this test's legacy table.
        SQLiteDatabase legacy = SQLiteDatabase.create(null);
        legacy.execSQL("create table timetable_history_t (_id integer primary key, display_order integer, node_id text,"
                + " link_id text, direction text, station_name text, station_name_ruby text, rail_type text,"
                + " line_name text, line_color text, destination_name text, json_data text, filter_data text,"
                + " register_time text, is_pin integer, app_version text)");
        // Row one is complete apart from line_color; row two has a null node_id and must be the
        // only one reported.
        legacy.execSQL("insert into timetable_history_t (display_order, node_id, link_id, direction, station_name,"
                + " line_name, register_time, is_pin) values"
                + " (2, '00006668', '00000790', 'down', 'Tokyo', 'Chuo Line', '2020-01-02 03:04:05', 0),"
                + " (1, null, '00000790', 'up', 'Shinjuku', 'Chuo Line', '2020-01-02 03:04:05', 0)");

        // runBlocking supplies the continuation c so the suspending migrate can be called from
        // Java; its result is the list of messages.
        List<?> messages = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new LegacyTimetableHistoryMigrator(repository).migrate(legacy, c));
        // first takes the history flow's first emission, the stored entries after migration.
        List<TimetableLinkEntry> entries = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(repository.findAllHistoryFlow(), c));

        assertEquals(Collections.singletonList(new LegacyMessage("timetable history nodeId is null.")), messages);
        assertEquals(1, entries.size());
        TimetableLinkEntry.SingleLinkEntry entry = (TimetableLinkEntry.SingleLinkEntry) entries.get(0);
        assertEquals("00006668", entry.nodeId);
        // The text direction down becomes TransportDirectionType.DOWN.
        assertEquals(TransportDirectionType.DOWN, entry.direction);
        // No line_color was inserted, yet the entry carries this fixed value.
        assertEquals("#929292", entry.lineColor);
    }
}
