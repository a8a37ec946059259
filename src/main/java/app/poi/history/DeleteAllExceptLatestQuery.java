/*
 * Deletes every node_history_t row outside the first ? rows taken pinned-first, then newest
 * updateTime; limit 3 over 5 rows removes 2, limit 0 removes all.
 */
package app.poi.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllExceptLatestQuery extends SharedSQLiteStatement {
    public DeleteAllExceptLatestQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "\n            delete from node_history_t where nodeId \n            not in(\n                select nodeId from node_history_t \n                order by isPinned desc, updateTime desc\n                limit ?\n            )\n            ";
    }
}
