/*
 * Reusable Room delete statement that removes motion rows whose timestamp is less than its single
 * bound parameter.
 */
package accumulate3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MotionDeleteQuery extends SharedSQLiteStatement {

    public MotionDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM accumulate_motion_t WHERE timeStamp < ?";
    }
}
