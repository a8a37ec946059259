/*
 * Shared statement deleting node_history_t rows whose nodeId equals its single parameter; a NULL
 * parameter matches no row.
 */
package app.poi.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdQuery extends SharedSQLiteStatement {
    public DeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from node_history_t where nodeId = ?";
    }
}
