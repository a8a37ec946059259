/*
 * Room shared statement that empties holiday_cache_table; one compiled statement is reused by
 * pairing acquire with release.
 */
package app.datasource.holiday;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from holiday_cache_table";
    }
}
