package app.datasource.holiday;

import androidx.room.RoomDatabase;
import s1.w_2;

public final class DeleteAllQuery extends w_2 {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every cached holiday row is removed.
        return "delete from holiday_cache_table";
    }
}
