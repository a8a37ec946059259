/*
 * Content provider holding the GPS log header and data tables in an SQLite database. The last path
 * segment of each URI picks the table, and two count paths run a COUNT(*) query on the data table
 * instead of a normal query. onCreate stores the authority in a static field, and contentUri
 * builds the base URI from it, so contentUri returns null until the provider has been created. The
 * database helper is made lazily on the first query or write. Moving the schema to version 2
 * rebuilds the data table to add the unix_time column.
 */
package app.jaltator;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;


import app.db.SqlSchema;

public final class GpsLogProvider extends ContentProvider {

    /**
     * Static so contentUri can be called without a provider instance; null until onCreate runs.
     */
    public static String authority;
    /**
     * Created on first use by getOpenHelper.
     */
    public DatabaseHelper dbHelper;

    public static final class DatabaseHelper extends SQLiteOpenHelper {

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both tables are created in one transaction, so a failure leaves neither.
            db.beginTransaction();
            try {
                db.execSQL(GpsLogProvider.headerTableSql());
                db.execSQL(GpsLogProvider.dataTableSql());
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (db == null) {
                return;
            }
            // Any version increase runs the same rebuild, which adds the unix_time column to a
            // version 1 data table.
            if (oldVersion < newVersion) {
                // Rebuild the data table, copying the old rows and setting the new unix_time column to 0.
                db.beginTransaction();
                try {
                    // The old table is renamed first so dataTableSql can create gps_log_data_t
                    // under its own name.
                    db.execSQL("ALTER TABLE gps_log_data_t RENAME TO tmp_gps_log_data_t;");
                    db.execSQL(GpsLogProvider.dataTableSql());
                    // unix_time is left out because the old table has no such column to copy from.
                    String columns = TextUtils.join(",", new String[]{"id", "start_time_stamp", "time", "lon", "lat", "altitude", "route_match_type", "accuracy", "rssi", "sensor_lon", "sensor_lat", "position_type", "road_type", "distance", "direction", "position_error", "mf_provider", "mf_update_month", "mf_release_number", "mf_convert_number", "m_binary_mesh_code", "m_link_id", "route_uniq_id", "reroute_cause", "route_search_device"});
                    db.execSQL("INSERT INTO gps_log_data_t(" + columns + ") SELECT " + columns + " FROM tmp_gps_log_data_t;");
                    // Every copied row gets 0 for the new column.
                    db.execSQL("UPDATE gps_log_data_t SET unix_time = '0';");
                    db.execSQL("DROP TABLE tmp_gps_log_data_t;");
                    db.setTransactionSuccessful();
                } catch (SQLiteException e) {
                    // Rethrown after the finally block ends the transaction;
                    // setTransactionSuccessful was not reached, so the upgrade is rolled back.
                    throw e;
                } finally {
                    db.endTransaction();
                }
            }
        }

        public DatabaseHelper(Context context) {
            // Database version 2 is the one whose data table has unix_time; a version 1 file is
            // upgraded on open.
            super(context, "jaltator_components.db", null, 2);
        }
    }

    /**
     * Header table schema; its column order matches GpsLogDao.headerColumns. The third Column
     * argument is true only for start_time_stamp.
     */
    public static String headerTableSql() {
        return SqlSchema.createTableSql("gps_log_header_t", 
                new SqlSchema.Column("version", Integer.TYPE, false), 
                new SqlSchema.Column("uniq_id", Integer.TYPE, false), 
                new SqlSchema.Column("interval_time", Integer.TYPE, false), 
                new SqlSchema.Column("interval_dis", Integer.TYPE, false), 
                new SqlSchema.Column("start_time_stamp", Long.TYPE, true), 
                new SqlSchema.Column("datum", Byte.TYPE, false), 
                new SqlSchema.Column("device_type", Byte.TYPE, false), 
                new SqlSchema.Column("post_number", Integer.TYPE, false), 
                new SqlSchema.Column("log_type", Short.TYPE, false), 
                new SqlSchema.Column("reserve", byte[].class, false));
    }

    /**
     * Data table schema, with columns in the order of GpsLogDao.dataColumns. position_error,
     * m_binary_mesh_code and m_link_id are declared Long while the record holds them as int. The
     * third Column argument is true only for id, start_time_stamp and time.
     */
    public static String dataTableSql() {
        return SqlSchema.createTableSql("gps_log_data_t", 
                new SqlSchema.Column("id", Integer.TYPE, true), 
                new SqlSchema.Column("start_time_stamp", Long.TYPE, true), 
                new SqlSchema.Column("time", Integer.TYPE, true), 
                new SqlSchema.Column("lon", Integer.TYPE, false), 
                new SqlSchema.Column("lat", Integer.TYPE, false), 
                new SqlSchema.Column("altitude", Integer.TYPE, false), 
                new SqlSchema.Column("route_match_type", Short.TYPE, false), 
                new SqlSchema.Column("accuracy", Byte.TYPE, false), 
                new SqlSchema.Column("rssi", Byte.TYPE, false), 
                new SqlSchema.Column("sensor_lon", Integer.TYPE, false), 
                new SqlSchema.Column("sensor_lat", Integer.TYPE, false), 
                new SqlSchema.Column("position_type", Short.TYPE, false), 
                new SqlSchema.Column("road_type", Short.TYPE, false), 
                new SqlSchema.Column("distance", Short.TYPE, false), 
                new SqlSchema.Column("direction", Short.TYPE, false), 
                new SqlSchema.Column("position_error", Long.TYPE, false), 
                new SqlSchema.Column("mf_provider", byte[].class, false), 
                new SqlSchema.Column("mf_update_month", Short.TYPE, false), 
                new SqlSchema.Column("mf_release_number", Byte.TYPE, false), 
                new SqlSchema.Column("mf_convert_number", Byte.TYPE, false), 
                new SqlSchema.Column("m_binary_mesh_code", Long.TYPE, false), 
                new SqlSchema.Column("m_link_id", Long.TYPE, false), 
                new SqlSchema.Column("route_uniq_id", byte[].class, false), 
                new SqlSchema.Column("reroute_cause", Byte.TYPE, false), 
                new SqlSchema.Column("route_search_device", Byte.TYPE, false), 
                new SqlSchema.Column("unix_time", Integer.TYPE, false));
    }

    /**
     * Synchronized so concurrent first calls create only one helper.
     */
    public final synchronized SQLiteOpenHelper getOpenHelper() {
        if (dbHelper == null) {
            dbHelper = new DatabaseHelper(getContext());
        }

        return dbHelper;
    }

    public boolean onCreate() {
        // For a package named com.example this gives the authority com.example.gpslog.
        authority = getContext().getPackageName() + ".gpslog";
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = getOpenHelper().getReadableDatabase();
        String path = uri.getLastPathSegment();
        // The count paths take the caller's selection as a whole WHERE clause ("WHERE ...").
        if ("d_q_count".equals(path) || "d_q_distinct_count".equals(path)) {
            // For example, the selection "WHERE time > ?" gives SELECT COUNT(*) FROM
            // gps_log_data_t WHERE time > ?; both count paths run the same query.
            return db.rawQuery("SELECT COUNT(*) FROM gps_log_data_t " + (selection != null ? selection : ""), selectionArgs);
        }
        // All other paths use the table picked by tableName, with the caller's projection,
        // selection and sort order.
        return db.query(tableName(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = getOpenHelper().getWritableDatabase().insert(tableName(uri), null, values);
        // SQLiteDatabase.insert returns -1 on failure, which is reported as a null URI.
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return getOpenHelper().getWritableDatabase().delete(tableName(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return getOpenHelper().getWritableDatabase().update(tableName(uri), values, selection, selectionArgs);
    }

    /** The last path segment names the table: "h_..." the header table, "d_..." the data table. */
    private static String tableName(Uri uri) {
        String path = uri.getLastPathSegment();
        // Any other segment, or none, falls to the data table, for example h_default reads headers
        // and d_q_count reads data.
        return path != null && path.startsWith("h_") ? "gps_log_header_t" : "gps_log_data_t";
    }

    public static Uri contentUri() {
        if (authority == null) {
            Log.w(GpsLogProvider.class.getSimpleName(), "The content provider doesn't exist.");
            return null;
        }
        // The base URI has no path; callers such as GpsLogDao append the table segment.
        return Uri.parse(new StringBuilder().append("content://").append(authority).toString());
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI.
        return null;
    }
}
