/*
 * Room shared statement deleting the road_search_word_history_table rows whose word equals its one
 * bound value; a bound NULL matches no row.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByWordStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_search_word_history_table where word = ?";
    }

    public DeleteByWordStatement(RoomDatabase o2Var) {
        super(o2Var);
    }
}
