/*
 * Defines the SQLite schema for a local cache of postal code shape polygons. The meta table holds
 * a serial, an identifier and a metadata JSON string, and the main table maps a code to stored
 * data with a timestamp. The helper creates both tables on first open. On any version change, up
 * or down, it drops and recreates them, so cached rows do not survive a schema change. Table and
 * column names are exposed as constants for the provider's queries.
 */
package com.sysazo.components.map3.options.access.loader.online.postalcodeshapeareapolygon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class NTPostalCodeShapeAreaPolygonDatabase extends SQLiteOpenHelper {

    public interface Tables {

        /** メタデータ保存用テーブル */
        String META = "meta";

        /** KVS代替用テーブル */
        String MAIN = "main";
    }

    public interface MetaColumns {

        /** 識別ID */
        String IDENTIFIER = "identifier";

        /** シリアル */
        String SERIAL = "serial";

        /** metadata JSON */
        String META_JSON = "meta_json";
    }

    public static class Meta implements MetaColumns, BaseColumns {
    }

    public interface MainColumns {

        /** 保存日 */
        String TIMESTAMP = "timestamp";

        /** コード */
        String CODE = "code";

        /** データ */
        String DATA = "data";
    }

    public static class Main implements MainColumns, BaseColumns {
    }

    /**
     * The file name and version are passed to SQLiteOpenHelper; raising DB_VERSION makes the next
     * open run onUpgrade, which empties both tables.
     */
    private static final String DATABASE_NAME = "postalCodeShape_polygon.db";
    private static final int DB_VERSION = 1;

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createMetaTable(sqLiteDatabase);
        createMainTable(sqLiteDatabase);
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping and recreating both tables, rather than migrating them, discards all cached
        // data; later inserts fill the cache again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        onCreate(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Tables.MAIN);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Tables.META);
        onCreate(sqLiteDatabase);
    }

    public NTPostalCodeShapeAreaPolygonDatabase(final Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
    }

    private void createMetaTable(SQLiteDatabase sqLiteDatabase) {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(Tables.META)
                .append(" (_id INTEGER PRIMARY KEY,")
                .append(MetaColumns.SERIAL + " TEXT NOT NULL,")
                .append(MetaColumns.IDENTIFIER + " TEXT NOT NULL,")
                .append(MetaColumns.META_JSON + " TEXT)");
        sqLiteDatabase.execSQL(builder.toString());
    }

    private void createMainTable(SQLiteDatabase sqLiteDatabase) {
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(Tables.MAIN)
                .append(" (_id INTEGER PRIMARY KEY,")
                .append(MainColumns.TIMESTAMP + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL,")
                .append(MainColumns.CODE + " TEXT, ")
                .append(MainColumns.DATA + " TEXT)");
        sqLiteDatabase.execSQL(builder.toString());
    }
}
