/*
 * Holds the one-parameter delete SQL that deleteById binds productId into. As a shared statement
 * it is compiled once and reused between acquire and release.
 */
package app.syvinex.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SyviNexDeleteStatement extends SharedSQLiteStatement {

    public SyviNexDeleteStatement(RoomDatabase overlayState) {
        super(overlayState);
    }

    @Override
    public String createQuery() {
        return "delete from dress_up_t where productId = ?";
    }
}
