/*
 * Reads the station history rows of an older database. selectAll first asks sqlite_master whether
 * station_history_t exists, and only if it does runs a distinct select ordered by registertime,
 * newest first. map turns each row into an OldStationInfoValue by copying node id, name, longitude
 * and latitude as strings. The insert hooks return null, and the class offers only reading.
 */
package com.sysazo.infrastructure.database.old;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.sysazo.infrastructure.database.dao.Dao;

import java.util.ArrayList;
import java.util.List;

/**
 * 駅履歴情報操作
 */
public class OldStationHistoryDao extends Dao<OldStationInfoValue> {

    private static final String TABLE_NAME = "station_history_t";

    /**
     * distinct drops rows that are identical in every column, and desc puts the latest
     * registertime first.
     */
    private static final String SQL_SELECT_ALL = "select distinct * from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";
    /**
     * Counts tables named station_history_t, so the result is 1 when the table exists and 0 when
     * it does not.
     */
    private static final String SQL_EXIST_TABLE = "select count(*) from sqlite_master where type='table' and name='" + TABLE_NAME + "' ;";

    public OldStationHistoryDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * DBに存在するかを調べる
     */
    private boolean isExistTable(String tableName) {
        Cursor cursor = db.rawQuery(SQL_EXIST_TABLE, null);
        try {
            cursor.moveToFirst();
            // The count is compared as text: "1" gives true and "0" gives false.
            return TextUtils.equals(cursor.getString(0), "1");
        } finally {
            cursor.close();
        }
    }

    /**
     * 全件取得
     */
    public List<OldStationInfoValue> selectAll() {
        if (isExistTable(TABLE_NAME)) {
            return queryForList(SQL_SELECT_ALL);
        }
        // A missing table yields an empty list rather than null.
        return new ArrayList<>();
    }

    @Override
    protected String getInsertStatement() {
        return null;
    }

    @Override
    protected Object[] getValuesForInsert(OldStationInfoValue obj) {
        return null;
    }

    @Override
    protected OldStationInfoValue map(com.sysazo.infrastructure.database.dao.Cursor cursor) {
        final OldStationInfoValue stationInfoValue = new OldStationInfoValue();
        // registertime is used only for ordering and is not copied into the value.
        stationInfoValue.setNodeId(cursor.getString(Columns.ID));
        stationInfoValue.setNodeName(cursor.getString(Columns.NAME));
        stationInfoValue.setLon(cursor.getString(Columns.LONGITUDE));
        stationInfoValue.setLat(cursor.getString(Columns.LATITUDE));
        return stationInfoValue;
    }

    /**
     * テーブルカラム名定義
     */
    public static class Columns {
        /** ID */
        public static final String ID = "nodeid";
        /** 更新日時 */
        public static final String REGISTER_TIME = "registertime";
        /** 名前 */
        public static final String NAME = "nodename";
        /** 緯度 */
        public static final String LATITUDE = "lat";
        /** 経度 */
        public static final String LONGITUDE = "lon";
    }
}
