/*
 * Room shared statement that deletes every row whose updateTime is not among the N newest
 * updateTime values, N being its one bound value; with N = 10 and twelve distinct times, the two
 * oldest rows go.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldWordsStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_search_word_history_table where updateTime not in(select updateTime from road_search_word_history_table order by updateTime desc limit ?)";
    }

    public DeleteOldWordsStatement(RoomDatabase o2Var) {
        super(o2Var);
    }
}
