/*
 * SQLite helper for a version-1 database file holding one table, ROAD_HISTORY_T. Its rows carry a
 * road name, area code, road attribute and date, all stored as text, and are keyed by an
 * autoincrement _id.
 */
package app.norderix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NordeRixDatabase extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Any old version other than 1 loses its history: the table is dropped and rebuilt empty
        // by onCreate.
        if (oldVersion != 1) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS ROAD_HISTORY_T");
            onCreate(sQLiteDatabase);
        }
    }

    public NordeRixDatabase(Context context) {
        super(context, "NordeRixDataBase.db", null, 1);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // The builder assembles CREATE TABLE ROAD_HISTORY_T (_id INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL,ROAD_NAME TEXT,AREA_CODE TEXT,ROAD_ATTRIBUTE TEXT,DATE TEXT);
        StringBuilder sb = new StringBuilder().append("CREATE TABLE ").append("ROAD_HISTORY_T").append(" (").append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,");
        sb.append("ROAD_NAME").append(" TEXT,").append("AREA_CODE").append(" TEXT,");
        sb.append("ROAD_ATTRIBUTE").append(" TEXT,").append("DATE").append(" TEXT);");
        // If execSQL throws, setTransactionSuccessful is never reached, so endTransaction in the
        // finally block rolls the work back.
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.execSQL(new String(sb));
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }
}
