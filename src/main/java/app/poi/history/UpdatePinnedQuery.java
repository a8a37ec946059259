/*
 * Shared statement that sets isPinned and updateTime on the row with a given nodeId; it binds the
 * flag, the time and then the id.
 */
package app.poi.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePinnedQuery extends SharedSQLiteStatement {
    public UpdatePinnedQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update node_history_t set isPinned = ?, updateTime = ? where nodeId = ?";
    }
}
