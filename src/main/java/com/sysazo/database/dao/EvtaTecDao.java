/*
 * Stores transfer-guide alarm settings in one SQLite table and maps each row to an EvtaTecData.
 * Rows are written through the base DAO's insert hooks. The statement and the value array in those
 * hooks must list the same ten columns in the same order, and map reads each row back by column
 * name. Lookups and deletes select rows by notification_id, while isMaxCount and getNumberOfRecord
 * cap how many alarms may be stored.
 */
package com.sysazo.database.dao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.common.database.sqlite.CursorReader;
import com.sysazo.common.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.EvtaTecData;

import java.util.List;

/**
 * 乗換案内のDao.
 */
public class EvtaTecDao extends AbstractSqliteDao<EvtaTecData> {

    /**
     * 最大登録件数.
     */
    private static final int ALARM_SET_MAX = 10;

    /**
     * テーブル作成SQL.
     */
    public static final String CREATE_TABLE = "create table if not exists transfer_alarm_t"
            + "(station_name,line_name,json_data,time,sound_time,station_type,vib_time,notification_id,route_id,section_index)";

    public static final String TABLE_NAME = "transfer_alarm_t";

    private static final String QUERY_SELECT_ALL = "select * from " + TABLE_NAME;

    /**
     * Ends with '=' so that the caller's notification id is appended straight after it as unquoted
     * SQL text, which means the id must be a literal SQLite can parse, such as a number.
     */
    private static final String QUERY_SELECT_ALL_BY_NOTIFICATION_ID = "select * from "
            + TABLE_NAME
            + " where notification_id=";

    /**
     * 乗換案内DBに追加するSQL.
     */
    private static final String INSERT_QUERY = "insert into "
            + TABLE_NAME
            + "(station_name,line_name,json_data,time,sound_time,station_type,vib_time,notification_id,route_id,section_index)"
            + " values(?,?,?,?,?,?,?,?,?,?)";

    /**
     * コンストラクタ.
     * @param db db
     */
    public EvtaTecDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(EvtaTecData value) {
        // The order must match INSERT_QUERY's column list one for one, because these values fill
        // its ten placeholders by position; getVibTimes fills the vib_time column.
        return new Object[] {
                value.getStationName(),
                value.getLineName(),
                value.getJsondata(),
                value.getTime(),
                value.getSoundTime(),
                value.getStationType(),
                value.getVibTimes(),
                value.getNotificationId(),
                value.getRouteId(),
                value.getSectionIndex()
        };
    }

    @Override
    protected EvtaTecData map(CursorReader cursor) {
        // Arguments follow the EvtaTecData constructor order, not the table's column order;
        // time and line_name, for example, swap places. Each value is read by name, so the column
        // order of select * does not matter.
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
                cursor.getInt(Columns.SECTION_INDEX));
    }

    /**
     * 乗換案内で設定したリストを取得する.
     * @return 乗換案内アラームのすべての設定
     */
    public List<EvtaTecData> getEvtaTecSetList() {
        return queryForList(QUERY_SELECT_ALL);
    }

    /**
     * 指定した通知IDの乗換案内アラーム設定を取得する.
     * @param notificationId 通知ID
     * @return 乗換案内アラームの設定
     */
    public EvtaTecData getEvtaTecDataById(String notificationId) {
        // Returns one mapped row for the given id; the id is concatenated into the query rather
        // than bound as an argument, so the same literal rule as the query prefix applies.
        return queryForObject(QUERY_SELECT_ALL_BY_NOTIFICATION_ID + notificationId);
    }

    /**
     * 指定した通知IDのアラーム設定を削除.
     * @param notificationId 通知ID
     */
    public void deleteByNotificationId(final String notificationId) {
        // Removes every row whose notification_id equals the id, which is written into the where
        // clause as unquoted text; the null arguments array means no placeholders are bound.
        db.delete(TABLE_NAME, Columns.NOTIFICATION_ID + "=" + notificationId, null);
    }

    /**
     * 保存可能な最大登録件数チェック.
     * @param column 登録するアラーム件数
     * @return false:登録可能 true:これ以上アラームの設定は登録不可
     */
    public boolean isMaxCount(int column) {
        // True when the stored rows plus the ones about to be added exceed ALARM_SET_MAX. With 9
        // stored, adding 2 gives 11 > 10, so the result is true; with 8 stored, adding 2 gives 10,
        // so the result is false and the save may proceed.
        return getNumberOfRecord() + column > ALARM_SET_MAX;
    }

    /**
     * 設定済みの乗換案内件数を取得する.
     * @return 設定済み行数
     */
    public int getNumberOfRecord() {
        // queryNumEntries counts every row of the table as a long, and the cast narrows it to int.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * Column names read by map and used in the delete's where clause; VIB_TIMES is the column
     * vib_time, without the trailing s.
     */
    private static class Columns {
        /** 駅名. */
        public static final String STATION_NAME = "station_name";

        /** アラーム時間. */
        public static final String TIME = "time";

        /** 路線名. */
        public static final String LINE_NAME = "line_name";

        /** 駅タイプ. */
        public static final String STATION_TYPE = "station_type";

        /** バイブレーション回数. */
        public static final String VIB_TIMES = "vib_time";

        /** 通知ID. */
        public static final String NOTIFICATION_ID = "notification_id";

        /** サウンド時間. */
        public static final String SOUND_TIME = "sound_time";

        /** JSONデータ. */
        public static final String JSON_DATA = "json_data";

        /**
         * ルートID.
         */
        public static final String ROUTE_ID = "route_id";

        /**
         * セクション番号.
         */
        public static final String SECTION_INDEX = "section_index";
    }
}
