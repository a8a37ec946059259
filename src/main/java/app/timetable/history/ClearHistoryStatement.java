package app.timetable.history;

import androidx.room.RoomDatabase;
import s1.w_2;

/**
 * This statement removes every row of timetable_history_t.
 */
public final class ClearHistoryStatement extends w_2 {
    public ClearHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from timetable_history_t";
    }
}
