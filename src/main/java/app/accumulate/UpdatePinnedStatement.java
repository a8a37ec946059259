/*
 * Holds a reusable Room statement that sets isPinned and updateTime on the route_bookmark_table
 * row with a given id; callers bind pin flag, time and id as parameters 1, 2 and 3.
 */
package app.accumulate;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePinnedStatement extends SharedSQLiteStatement {

    public UpdatePinnedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update route_bookmark_table set isPinned =?, updateTime=? where id = ?";
    }
}
