package app.migration;

import androidx.room.RoomDatabase;
import s1.w_2;

/**
 * The statement deletes every row in uuid_table and binds no parameters.
 */
public final class UuidDeletionAdapter extends w_2 {
    public UuidDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from uuid_table";
    }
}
