/*
 * Shared statement that empties node_history_t; it takes no parameters, so callers acquire it
 * without binding.
 */
package app.poi.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from node_history_t";
    }
}
