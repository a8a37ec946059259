package app.migration;

import s1.i_2;
import androidx.room.RoomDatabase;

public final class UuidInsertionAdapter extends i_2 {
    @Override
    public final String b() {
        // nullif turns a localId of 0 into NULL for _id; OR REPLACE replaces a conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `uuid_table` (`_id`,`uuid`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void d(w1.e_2 statement, Object entity) {
        UuidEntity uuidEntity = (UuidEntity) entity;
        statement.n0(1, uuidEntity.localId);
        String uuid = uuidEntity.uuid;
        // A null uuid is bound as SQL NULL.
        if (uuid == null) {
            statement.D0(2);
        } else {
            statement.f0(2, uuid);
        }
    }

    public UuidInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
