package app.poi.history;

import androidx.room.RoomDatabase;
import s1.w_2;

/**
 * Removes every row, pinned ones included. Nothing needs binding.
 */
public final class DeleteAllQuery extends w_2 {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from node_history_t";
    }
}
