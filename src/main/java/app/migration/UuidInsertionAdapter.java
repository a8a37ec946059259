/*
 * Writes a UuidEntity into uuid_table for UuidDaoImpl.insertUuid. bind fills the two placeholders
 * of createQuery in order: localId first, then uuid.
 */
package app.migration;

import com.sysazo.local.sysazo.infra.datasource.database.user.UuidEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UuidInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL for _id when localId is 0. Any other localId is stored as
        // given.
        return "INSERT OR REPLACE INTO `uuid_table` (`_id`,`uuid`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        UuidEntity uuidEntity = (UuidEntity) entity;
        statement.bindLong(1, uuidEntity.localId);
        String uuid = uuidEntity.uuid;
        if (uuid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, uuid);
        }
    }

    public UuidInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
