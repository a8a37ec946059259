/*
 * Reusable Room statement that deletes every row of timetable_history_t; the DAO acquires it, runs
 * it in a transaction and releases it.
 */
package app.timetable.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearHistoryStatement extends SharedSQLiteStatement {
    public ClearHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from timetable_history_t";
    }
}
