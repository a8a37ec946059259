/*
 * Defines the SQLite schema for a local cache that holds mesh data blobs and one meta JSON record,
 * and creates it through SQLiteOpenHelper. onCreate builds both tables from the column constants
 * in Meta and Main. onUpgrade and onDowngrade drop both tables and run onCreate again, so any
 * change of DB_VERSION discards every cached row. The Tables, Meta and Main constants are the
 * names the provider builds its queries from.
 */
package com.sysazo.components.map3.options.access.loader.online.fenvovia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Sqlite database definition for parking stop.
 */
public final class NTFenvoViaDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "parking_stop.db";
    private static final int DB_VERSION = 1;

    public static final Companion Companion = new Companion();

    public NTFenvoViaDatabase(Context context) {
        // No cursor factory is passed, so default cursors are used; raising or lowering DB_VERSION
        // wipes all stored data through onUpgrade or onDowngrade.
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        final StringBuilder createMeta = new StringBuilder();
        createMeta.append("CREATE TABLE ").append(Tables.META).append(" (");
        // BaseColumns._ID is "_id"; declared INTEGER PRIMARY KEY it aliases the rowid, so SQLite
        // assigns it on insert.
        createMeta.append(Meta._ID).append(" INTEGER PRIMARY KEY,");
        // NOT NULL makes an insert without a serial fail.
        createMeta.append(Meta.SERIAL).append(" TEXT NOT NULL,");
        createMeta.append(Meta.META_JSON).append(" TEXT");
        createMeta.append(")");
        db.execSQL(createMeta.toString());

        final StringBuilder createMain = new StringBuilder();
        createMain.append("CREATE TABLE ").append(Tables.MAIN).append(" (");
        createMain.append(Main._ID).append(" INTEGER PRIMARY KEY,");
        // Rows get CURRENT_TIMESTAMP on insert, which is UTC text of the form YYYY-MM-DD HH:MM:SS,
        // so ordering by this column orders by time at one-second resolution; the provider evicts
        // the oldest rows by it.
        createMain.append(Main.TIMESTAMP).append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,");
        // Mesh has no UNIQUE constraint, so inserting the same mesh twice stores two rows.
        createMain.append(Main.MESH).append(" TEXT,");
        createMain.append(Main.DATA).append(" BLOB");
        createMain.append(")");
        db.execSQL(createMain.toString());
    }

    /**
     * Delete all table data.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are dropped first because onCreate uses CREATE TABLE without IF NOT EXISTS and
        // would fail on existing tables.
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    /**
     * Delete all table data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        db.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        onCreate(db);
    }

    public interface Tables {
        // Qualified access, since the simple name refers to this field inside its own initializer
        Companion Companion = Tables.Companion.INSTANCE;

        final class Companion {
            public static final Companion INSTANCE = new Companion();
            private Companion() {
            }

            /**
             * These copies must match the interface constants below, since callers may use either
             * to name the same tables.
             */
            public static final String META = "meta";
            public static final String MAIN = "main";
        }

        String META = "meta";
        String MAIN = "main";
    }

    /**
     * META table data definition.
     */
    public static final class Meta implements BaseColumns {
        /**
         * meta-data serial number
         */
        public static final String SERIAL = "serial";

        /**
         * meta-file json data
         */
        public static final String META_JSON = "meta_json";

        public static final Meta INSTANCE = new Meta();

        private Meta() {
        }
    }

    /**
     * MAIN table data definition.
     */
    public static final class Main implements BaseColumns {
        /**
         * recent use time
         */
        public static final String TIMESTAMP = "timestamp";

        /**
         * mesh name
         */
        public static final String MESH = "mesh";

        /**
         * mesh data
         */
        public static final String DATA = "data";

        public static final Main INSTANCE = new Main();

        private Main() {
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
