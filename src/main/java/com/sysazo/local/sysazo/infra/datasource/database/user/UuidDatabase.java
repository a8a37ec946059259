/*
 * Declares a single-table database whose only entry point is uuidDao(); UuidDatabase_Impl supplies
 * the table setup and the accessor.
 */
package com.sysazo.local.sysazo.infra.datasource.database.user;

import app.migration.UuidDao;

import androidx.room.RoomDatabase;

public abstract class UuidDatabase extends RoomDatabase {
    public static final UuidDatabase.Companion Companion = new UuidDatabase.Companion();

    public abstract UuidDao uuidDao();

    public static final class Companion {
    }
}
