/*
 * Reusable Room delete that removes history rows matching four bound values; the DAO binds nodeId,
 * linkId, directionName and torveRaId in that order.
 */
package app.timetable.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByLinkStatement extends SharedSQLiteStatement {
    public DeleteByLinkStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A row goes only if all four columns equal their arguments; a null argument binds NULL,
        // and since "= NULL" is not true in SQL, such a call deletes nothing.
        return "\n        delete from timetable_history_t where \n            nodeId = ? and \n            linkId = ? and \n            directionName = ? and \n            torveRaId = ?\n        ";
    }

}
