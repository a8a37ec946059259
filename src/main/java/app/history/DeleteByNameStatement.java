/*
 * Room shared statement deleting the road_history_table rows whose roadName equals its one bound
 * value; a bound NULL matches no row in SQL.
 */
package app.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByNameStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from road_history_table where roadName = ?";
    }

    public DeleteByNameStatement(RoomDatabase o2Var) {
        super(o2Var);
    }
}
