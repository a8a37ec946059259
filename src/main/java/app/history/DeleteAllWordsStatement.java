/*
 * Room shared statement with no parameters that removes every row of
 * road_search_word_history_table; SearchWordHistoryDaoImpl.deleteAll runs it in a transaction.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWordsStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_search_word_history_table";
    }

    public DeleteAllWordsStatement(RoomDatabase database) {
        super(database);
    }
}
