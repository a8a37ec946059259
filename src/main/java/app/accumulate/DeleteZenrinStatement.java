/*
 * Holds a reusable Room statement that deletes every route_bookmark_table row whose hasZenrinPoi
 * column is nonzero; it takes no parameters.
 */
package app.accumulate;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteZenrinStatement extends SharedSQLiteStatement {

    public DeleteZenrinStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from route_bookmark_table where hasZenrinPoi";
    }
}
