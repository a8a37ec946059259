/*
 * Reusable delete that keeps only rows whose registerTime is among the newest bound-count values
 * by descending order and removes all others.
 */
package app.timetable.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TrimHistoryStatement extends SharedSQLiteStatement {
    public TrimHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "\n            delete from timetable_history_t where registerTime \n            not in(\n                select registerTime from timetable_history_t \n                order by registerTime \n                desc limit ?\n            )\n            ";
    }

}
