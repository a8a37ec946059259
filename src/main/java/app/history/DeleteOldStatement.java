/*
 * Room shared statement that deletes every row whose registerTime is not among the N newest
 * registerTime values, N being its one bound value; with N = 3 and five distinct times, the two
 * oldest rows go.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_history_table where registerTime not in(select registerTime from road_history_table order by registerTime desc limit ?)";
    }

    public DeleteOldStatement(RoomDatabase database) {
        super(database);
    }
}
