/*
 * Persists transfer alarm records in the transfer_alarm_t table on a caller-supplied
 * SQLiteDatabase. It plugs into the generic Dao base through three hooks: the insert SQL, the
 * matching bind values and a cursor-to-model mapper. Full listing and notification-ID lookup go
 * through the inherited query helpers, while deletes and the row count call the database directly.
 * isMaxCount adds a pending number of alarms to the live row count to enforce a cap of ten.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.EvtaTecData;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EvtaTecDao extends Dao<EvtaTecData> {

    /**
     * Upper bound used by isMaxCount; a combined total of exactly this many rows is still allowed.
     */
    private static final int ALARM_SET_MAX = 10;
    public static final String TABLE_NAME = "transfer_alarm_t";

    private static final String QUERY_SELECT_ALL = "select * from " + TABLE_NAME;
    /**
     * The notification ID is bound as a string and cast to integer so it matches values stored as
     * integers; without the cast the text argument would not compare equal.
     */
    private static final String QUERY_SELECT_ALL_BY_NOTIFICATION_ID =
            "select * from " + TABLE_NAME + " where " + Columns.NOTIFICATION_ID + "=cast(? as integer)";
    private static final String QUERY_DROP_TABLE = "drop table " + TABLE_NAME;
    /**
     * Columns are declared without types, so SQLite keeps each value in whatever storage class it
     * was bound with and enforces nothing per column.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + "("
            + Columns.STATION_NAME + ","
            + Columns.LINE_NAME + ","
            + Columns.JSON_DATA + ","
            + Columns.TIME + ","
            + Columns.SOUND_TIME + ","
            + Columns.STATION_TYPE + ","
            + Columns.VIB_TIMES + ","
            + Columns.NOTIFICATION_ID + ","
            + Columns.ROUTE_ID + ","
            + Columns.SECTION_INDEX + ","
            + Columns.TIME_OFFSET_TOTAL_SECONDS
            + ")";

    /**
     * For a table that lacks the offset column, this adds it as a non-null int whose default is
     * TimeUnit.HOURS.toSeconds(9) = 32400, so rows already present read back 32400.
     */
    public static final String ALTER_TABLE_QUERY_FOR_TIME_OFFSET_TOTAL_SECONDS = "alter table " + TABLE_NAME +
            " add " + Columns.TIME_OFFSET_TOTAL_SECONDS + " int not null default " + TimeUnit.HOURS.toSeconds(9);

    /**
     * The eleven placeholders are filled positionally from getValuesForInsert, so the column order
     * here and there must stay identical.
     */
    private static final String INSERT_QUERY = "insert into " + TABLE_NAME + "("
            + Columns.STATION_NAME + ","
            + Columns.LINE_NAME + ","
            + Columns.JSON_DATA + ","
            + Columns.TIME + ","
            + Columns.SOUND_TIME + ","
            + Columns.STATION_TYPE + ","
            + Columns.VIB_TIMES + ","
            + Columns.NOTIFICATION_ID + ","
            + Columns.ROUTE_ID + ","
            + Columns.SECTION_INDEX + ","
            + Columns.TIME_OFFSET_TOTAL_SECONDS
            + ") values(?,?,?,?,?,?,?,?,?,?,?)";

    public EvtaTecDao(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(final EvtaTecData data) {
        // Order mirrors INSERT_QUERY exactly; swapping two entries would store values in the wrong
        // columns, since the untyped table would not reject them.
        return new Object[]{
                data.getStationName(),
                data.getLineName(),
                data.getJsondata(),
                data.getTime(),
                data.getSoundTime(),
                data.getStationType(),
                data.getVibTimes(),
                data.getNotificationId(),
                data.getRouteId(),
                data.getSectionIndex(),
                data.getTimeOffsetTotalSeconds()
        };
    }

    @Override
    protected EvtaTecData map(final Cursor cursor) {
        // Arguments follow the EvtaTecData constructor's parameter order, which differs from the
        // insert order (time comes second here), so each value is read by column name rather than
        // position.
        return new EvtaTecData(
                cursor.getString(Columns.STATION_NAME),
                cursor.getLong(Columns.TIME),
                cursor.getString(Columns.LINE_NAME),
                cursor.getInt(Columns.STATION_TYPE),
                cursor.getInt(Columns.VIB_TIMES),
                cursor.getInt(Columns.NOTIFICATION_ID),
                cursor.getLong(Columns.SOUND_TIME),
                cursor.getString(Columns.JSON_DATA),
                cursor.getString(Columns.ROUTE_ID),
                cursor.getInt(Columns.SECTION_INDEX),
                cursor.getInt(Columns.TIME_OFFSET_TOTAL_SECONDS)
        );
    }

    /**
     * 現在設定している乗換案内アラーム情報を取得
     */
    public List<EvtaTecData> getEvtaTecSetList() {
        return this.queryForList(QUERY_SELECT_ALL);
    }

    /**
     * 引数のIdに一致する乗換案内アラーム情報を取得
     */
    public EvtaTecData getEvtaTecDataById(final String notificationId) {
        // Same integer cast as the query constant, applied to the string ID passed in.
        return this.queryForObject(QUERY_SELECT_ALL_BY_NOTIFICATION_ID, notificationId);
    }

    /**
     * 指定した通知IDのアラーム情報を削除する
     */
    public void deleteByNotificationId(final String notificationId) {
        // Uses the same cast as the lookup; every row carrying that notification ID is removed,
        // and an unknown ID removes nothing.
        db.delete(TABLE_NAME, Columns.NOTIFICATION_ID + "=cast(? as integer)", new String[]{notificationId});
    }

    /**
     * 設定された乗換案内アラーム情報のレコード数を取得するメソッド
     */
    public int getNumberOfRecord() {
        // queryNumEntries counts all rows as a long; the result is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * 登録可能のアラーム上限数を超えているかどうかを返す
     */
    public boolean isMaxCount(final int alarmCount) {
        // Example: with 7 stored rows, adding 3 gives 10 and returns false, while adding 4 gives
        // 11 and returns true.
        return alarmCount + this.getNumberOfRecord() > ALARM_SET_MAX;
    }

    public void deleteAll() {
        // A null where clause deletes every row; the table itself remains.
        db.delete(TABLE_NAME, null, null);
    }

    private static class Columns {
        public static final String STATION_NAME = "station_name";
        public static final String LINE_NAME = "line_name";
        public static final String JSON_DATA = "json_data";
        public static final String TIME = "time";
        public static final String SOUND_TIME = "sound_time";
        public static final String STATION_TYPE = "station_type";
        public static final String VIB_TIMES = "vib_time";
        public static final String NOTIFICATION_ID = "notification_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SECTION_INDEX = "section_index";
        static final String TIME_OFFSET_TOTAL_SECONDS = "offset_seconds";
    }

}
