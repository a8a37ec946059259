/*
 * Reusable Room delete statement that removes location rows whose timestamp is less than its
 * single bound parameter.
 */
package accumulate3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class LocationDeleteQuery extends SharedSQLiteStatement {

    public LocationDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM accumulate_location_t WHERE timeStamp < ?";
    }
}
