/*
 * Room shared statement with no parameters that deletes every row of road_history_table;
 * NordeRixDaoImpl.deleteAll acquires and releases it.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_history_table";
    }

    public DeleteAllStatement(RoomDatabase o2Var) {
        super(o2Var);
    }
}
