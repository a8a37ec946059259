package app.poi.history;

import androidx.room.RoomDatabase;
import s1.w_2;

/**
 * Parameter 1 is nodeId. A NULL binding matches no row.
 */
public final class DeleteByIdQuery extends w_2 {
    public DeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from node_history_t where nodeId = ?";
    }
}
