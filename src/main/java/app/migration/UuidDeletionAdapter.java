/*
 * Supplies the reusable statement that deletes every row of uuid_table. UuidDaoImpl.deleteAll
 * acquires it, runs it in a transaction and releases it.
 */
package app.migration;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UuidDeletionAdapter extends SharedSQLiteStatement {
    public UuidDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from uuid_table";
    }
}
