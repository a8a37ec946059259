/*
 * Converts GPS log header and data records to and from ContentValues and Cursor rows, and queries
 * them through GpsLogProvider's content URI. Header and data rows are written with toHeaderValues
 * and isEmpty. Both share the static idCounter, so a header must be converted before its data rows
 * to restart their ids at 1. Reads go by column position, so a cursor must be projected in the
 * order of headerColumns or dataColumns. Query helpers return 0 or null, never an exception, when
 * the provider has no authority yet, the cursor is null, or reading fails.
 */
package app.jaltator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class GpsLogDao {

    /**
     * Shared counter for the id column of data rows. toHeaderValues resets it to 0 and each
     * isEmpty call raises it by one, so a header followed by three data rows gives ids 1, 2 and 3.
     */
    public static int idCounter = 0;

    /**
     * Column order matches the cursor indices 0 to 9 that readHeader reads, and queryRecords uses
     * this array as its projection.
     */
    public static final String[] headerColumns = new String[]{"version", "uniq_id", "interval_time", "interval_dis", "start_time_stamp", "datum", "device_type", "post_number", "log_type", "reserve"};
    /**
     * Column order matches the cursor indices that isNotEmpty reads; index 0 is id, which
     * isNotEmpty skips.
     */
    public static final String[] dataColumns = new String[]{"id", "start_time_stamp", "time", "lon", "lat", "altitude", "route_match_type", "accuracy", "rssi", "sensor_lon", "sensor_lat", "position_type", "road_type", "distance", "direction", "position_error", "mf_provider", "mf_update_month", "mf_release_number", "mf_convert_number", "m_binary_mesh_code", "m_link_id", "route_uniq_id", "reroute_cause", "route_search_device", "unix_time"};

    /**
     * Builds a data table row from a record. Each call takes the next id from idCounter, and
     * startTimeStamp goes into the row, not just the header.
     */
    public static ContentValues isEmpty(GpsLogRecord r) {
        int i = idCounter + 1;

        ContentValues cv = new ContentValues();
        cv.put("id", Integer.valueOf(i));
        // The counter is stored only after the id is put, so the first row after a reset gets id
        // 1, not 0.
        idCounter = i;
        cv.put("start_time_stamp", Long.valueOf(r.startTimeStamp));
        cv.put("time", Integer.valueOf(r.time));
        cv.put("lon", Integer.valueOf(r.lon));
        cv.put("lat", Integer.valueOf(r.lat));
        cv.put("altitude", Integer.valueOf(r.altitude));
        cv.put("route_match_type", Short.valueOf(r.routeMatchType));
        cv.put("accuracy", Byte.valueOf(r.accuracy));
        cv.put("rssi", Byte.valueOf(r.rssi));
        cv.put("sensor_lon", Integer.valueOf(r.sensorLon));
        cv.put("sensor_lat", Integer.valueOf(r.sensorLat));
        cv.put("position_type", Short.valueOf(r.positionType));
        cv.put("road_type", Short.valueOf(r.roadType));
        cv.put("distance", Short.valueOf(r.distance));
        cv.put("direction", Short.valueOf(r.direction));
        cv.put("position_error", Integer.valueOf(r.positionError));
        cv.put("mf_provider", r.mfProvider);
        cv.put("mf_update_month", Short.valueOf(r.mfUpdateMonth));
        cv.put("mf_release_number", Byte.valueOf(r.mfReleaseNumber));
        cv.put("mf_convert_number", Byte.valueOf(r.mfConvertNumber));
        cv.put("m_binary_mesh_code", Integer.valueOf(r.mBinaryMeshCode));
        cv.put("m_link_id", Integer.valueOf(r.mLinkId));
        cv.put("route_uniq_id", r.routeUniqId);
        cv.put("reroute_cause", Byte.valueOf(r.rerouteCause));
        cv.put("route_search_device", Byte.valueOf(r.routeSearchDevice));
        cv.put("unix_time", Integer.valueOf(r.unixTime));
        return cv;
    }

    /**
     * Maps the LogRecord fields to the header columns in order, kind to version through payload to
     * reserve.
     */
    public static ContentValues toHeaderValues(LogRecord r) {
        // A new header restarts the data row ids.
        idCounter = 0;
        ContentValues cv = new ContentValues();
        cv.put("version", Integer.valueOf(r.kind));
        cv.put("uniq_id", Integer.valueOf(r.flag));
        cv.put("interval_time", Integer.valueOf(r.tag));
        cv.put("interval_dis", Integer.valueOf(r.index));
        cv.put("start_time_stamp", Long.valueOf(r.timestamp));
        cv.put("datum", Byte.valueOf(r.status));
        cv.put("device_type", Byte.valueOf(r.subStatus));
        cv.put("post_number", Integer.valueOf(r.sequence));
        cv.put("log_type", Short.valueOf(r.code));
        cv.put("reserve", r.payload);
        return cv;
    }

    /**
     * Rebuilds a record from a data row read at positions 1 to 25, which assumes a projection in
     * dataColumns order; the row id at position 0 is not restored.
     */
    public static GpsLogRecord isNotEmpty(Cursor cursor) {
        GpsLogRecord r = new GpsLogRecord();
        r.startTimeStamp = cursor.getLong(1);
        r.time = cursor.getInt(2);
        r.lon = cursor.getInt(3);
        r.lat = cursor.getInt(4);
        r.altitude = cursor.getInt(5);
        r.routeMatchType = cursor.getShort(6);
        // Byte columns are read as short and narrowed, so a stored value above 127 comes back
        // negative.
        r.accuracy = (byte) cursor.getShort(7);
        r.rssi = (byte) cursor.getShort(8);
        r.sensorLon = cursor.getInt(9);
        r.sensorLat = cursor.getInt(10);
        r.positionType = cursor.getShort(11);
        r.roadType = cursor.getShort(12);
        r.distance = cursor.getShort(13);
        r.direction = cursor.getShort(14);
        r.positionError = cursor.getInt(15);
        // The setter copies the blob only when it is exactly 4 bytes; otherwise the record keeps
        // its zero-filled array.
        r.setMfProvider(cursor.getBlob(16));
        r.mfUpdateMonth = cursor.getShort(17);
        r.mfReleaseNumber = (byte) cursor.getShort(18);
        r.mfConvertNumber = (byte) cursor.getShort(19);
        r.mBinaryMeshCode = cursor.getInt(20);
        r.mLinkId = cursor.getInt(21);
        r.setRouteUniqId(cursor.getBlob(22));
        r.rerouteCause = (byte) cursor.getShort(23);
        r.routeSearchDevice = (byte) cursor.getShort(24);
        r.unixTime = cursor.getInt(25);
        return r;
    }

    /**
     * Reads a header row by position 0 to 9, matching the headerColumns projection that
     * queryRecords passes.
     */
    public static LogRecord readHeader(Cursor cursor) {
        LogRecord r = new LogRecord();
        r.kind = cursor.getInt(0);
        r.flag = cursor.getInt(1);
        r.tag = cursor.getInt(2);
        r.index = cursor.getInt(3);
        r.timestamp = cursor.getLong(4);
        r.status = (byte) cursor.getShort(5);
        r.subStatus = (byte) cursor.getShort(6);
        r.sequence = cursor.getInt(7);
        r.code = cursor.getShort(8);
        r.setPayload(cursor.getBlob(9));
        return r;
    }

    /**
     * Returns the number of data rows, or 0 when the provider has no URI, the cursor is null or
     * empty, or the read throws.
     */
    public static int countRecords(Context context) {
        Uri uri = GpsLogProvider.contentUri();
        if (uri == null) {
            return 0;
        }
        // The d_q_count path makes the provider run SELECT COUNT(*) on the data table; with a null
        // selection it counts every row.
        Cursor cursor = context.getContentResolver().query(appendPath(uri, "d_q_count"), null,
                null,
                null,
                null);

        int i;
        if (cursor != null) {
            try {
                // A cursor with no columns or no row counts as 0.
                if (cursor.getColumnCount() != 0 && cursor.moveToNext()) {
                    i = cursor.getInt(0);
                    return i;
                }
                return 0;
            } catch (Exception e) {
                AppUtils.logWarningWithException("e", e);
                return 0;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return 0;
    }

    /**
     * Returns all header rows ordered by start time and then post number, or null when there are
     * none or the query fails, so callers must check for null rather than an empty list.
     */
    public static List<LogRecord> queryRecords(Context context) {

        Uri gpsLog = GpsLogProvider.contentUri();

        if (gpsLog == null) {
            return null;
        }
        // The h_ prefix makes the provider query the header table.
        Uri uri = appendPath(gpsLog, "h_default");
        Cursor cursor = context.getContentResolver().query(uri, headerColumns, null,
                null,
                "start_time_stamp,post_number");
        if (cursor != null) {
            try {
                // A cursor with no columns falls through to the null return below.
                if (cursor.getColumnCount() != 0) {

                    ArrayList list = new ArrayList();
                    while (cursor.moveToNext()) {
                        list.add(readHeader(cursor));
                    }

                    // An empty result is reported as null, not as an empty list.
                    if (list.size()==0) {
                        return null;
                    }
                    return list;
                }
            } catch (Exception e) {
                AppUtils.logWarningWithException("e", e);
                return null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    public static Uri appendPath(Uri uri, String path) {
        return uri.buildUpon().appendPath(path).build();
    }
}
