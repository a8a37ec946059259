package app.poi.history;

import androidx.room.RoomDatabase;
import s1.w_2;

/**
 * Parameters: 1 isPinned, 2 updateTime, 3 nodeId. If nodeId has no row, nothing changes.
 */
public final class UpdatePinnedQuery extends w_2 {
    public UpdatePinnedQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "update node_history_t set isPinned = ?, updateTime = ? where nodeId = ?";
    }
}
