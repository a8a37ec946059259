/*
 * Keeps a short, newest-first history of stations in one SQLite table, with node id, name,
 * coordinates, register time and a pin flag for each, using the base DAO's query, insert and
 * row-mapping hooks. register is the main entry point. It trims the table back to ten rows, skips
 * a station that is already stored pinned, and replaces an unpinned copy with a fresh row. After
 * the insert, it evicts the oldest unpinned station if the table has grown past ten. Register
 * times are fixed-width yyyyMMddHHmmss strings, so the text sorts in the select queries are
 * chronological.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.database.model.StationInfoValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StationHistoryDao extends AbstractSqliteDao<StationInfoValue> {

    private static final String TABLE_NAME = "station_history_t";
    /**
     * Number of rows register keeps. Pinned rows count toward it, but only unpinned ones are
     * evicted when an insert pushes the table past it.
     */
    private static final int HISTORY_MAX = 10;

    public static class Columns {
        public static final String ID = "nodeid";
        public static final String NAME = "nodename";
        public static final String LONGITUDE = "lon";
        public static final String LATITUDE = "lat";
        public static final String REGISTER_TIME = "registertime";
        public static final String IS_PIN = "is_pin";
    }

    // テーブル作成
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + Columns.ID + " text, " + Columns.NAME + " text, "
            + Columns.LONGITUDE + " text, " + Columns.LATITUDE + " text, "
            + Columns.REGISTER_TIME + " text, " + Columns.IS_PIN + " integer)";
    /**
     * Adds the pin column to a table created without it. The not-null default of 0 marks every
     * existing row as unpinned.
     */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN = "alter table " + TABLE_NAME + " add " + Columns.IS_PIN + " int not null default 0";

    // 全停留所履歴取得
    private static final String SQL_SELECT_ALL = "select * from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";

    // 検索対象の停留所履歴取得
    private static final String SQL_SELECT_BY_NODEID = "select * from " + TABLE_NAME
            + " where " + Columns.ID + " = ? "
            + "order by " + Columns.REGISTER_TIME + " desc";

    /**
     * Unpinned rows, newest first, so the last element of the result is the oldest eviction
     * candidate in register.
     */
    private static final String SQL_SELECT_UNPINNED_ALL = "select * from " + TABLE_NAME + " where " + Columns.IS_PIN + " = 0 order by " + Columns.REGISTER_TIME + " desc";

    // 停留所履歴削除
    private static final String SQL_DELETE_ALL = "delete from " + TABLE_NAME;
    private static final String SQL_DELETE_BY_NODEID = "delete from " + TABLE_NAME
            + " where " + Columns.ID + " = ? ";

    // 停留所履歴登録
    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME + "( "
            + Columns.ID + ", " + Columns.NAME + ", "
            + Columns.LONGITUDE + ", " + Columns.LATITUDE + ", "
            + Columns.REGISTER_TIME + ", "
            + Columns.IS_PIN + " ) values (?, ?, ?, ?, ?, ?)";


    public StationHistoryDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * 全停留所検索履歴を取得する
     *
     * @return 停留所情報のリスト
     */
    public List<StationInfoValue> selectAll() {
        return queryForList(SQL_SELECT_ALL);
    }

    public StationInfoValue findByNodeId(String nodeId) {
        return queryForObject(SQL_SELECT_BY_NODEID, nodeId);
    }

    /**
     * 停留所の履歴を削除する
     *
     * @param nodeId 履歴を削除する停留所のノードID
     */
    public void deleteByNode(String nodeId) {
        // Removes every row with this node id whatever its pin flag; register evicts old entries
        // this way.
        db.execSQL(SQL_DELETE_BY_NODEID, new Object[]{nodeId});
    }

    public int deleteByNodeOnlyUnPinned(String nodeId) {
        // Returns the number of rows SQLiteDatabase.delete removed. A pinned row with the same
        // node id is kept.
        int result = db.delete(
                TABLE_NAME,
                Columns.ID + " = ? and " + Columns.IS_PIN + " = 0",
                new String[] {nodeId});
        return result;
    }

    public void deleteByNodeList(List<String> nodeIdList) {
        // A null or empty list deletes nothing. An empty list would otherwise leave the builder
        // empty, and deleteCharAt(-1) would throw.
        if (Objects.nonNull(nodeIdList) && !nodeIdList.isEmpty()) {
            StringBuilder whereClauseBuilder = new StringBuilder();
            for (String nodeId : nodeIdList) {
                // Adds one placeholder per id. For three ids the builder holds "?,?,?," until the
                // trailing comma is removed, giving "nodeid IN (?,?,?)" bound to the ids in list
                // order.
                whereClauseBuilder.append('?').append(',');
            }
            whereClauseBuilder.deleteCharAt(whereClauseBuilder.length() - 1); // 最後のカンマ削除

            db.delete(TABLE_NAME,
                    Columns.ID + " IN (" + whereClauseBuilder.toString() + ")",
                    nodeIdList.toArray(new String[0]));
        }
    }

    /**
     * テーブル内の全データを削除する
     */
    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * 履歴を登録する
     *
     * @param items 登録する停留所情報
     */
    public void register(List<StationInfoValue> items) {
        for (StationInfoValue item : items) {
            // Each item runs the full single-item register, so trimming and eviction are repeated
            // per item.
            register(item);
        }
    }

    /**
     * 履歴を登録する
     *
     * @param item 登録する停留所情報
     */
    public void register(StationInfoValue item) {
        // 現在登録されている履歴を取得
        List<StationInfoValue> current = queryForList(SQL_SELECT_ALL);

        // 登録件数を超えていた場合は、古い方から削除
        if (current.size() > HISTORY_MAX) {
           // Walks from the oldest row (last in the newest-first list) down to index HISTORY_MAX.
           // With 13 rows this removes indices 12, 11 and 10 and keeps the newest ten.
           for (int i = current.size() - 1; i >= HISTORY_MAX; i--) {
               deleteByNode(current.get(i).getNodeId());
           }
        }

        // 同じ停留所をDB内で探す
        StationInfoValue infoInDB = findByNodeId(item.getNodeId());
        // A pinned copy keeps its row, time and position, and no new row is inserted.
        if (Objects.nonNull(infoInDB) && infoInDB.getIsPinning()) {
            // DB内にPINされた状態で入っていたら、何もしない
            return;
        }

        List<StationInfoValue> unpinnedCurrent = queryForList(SQL_SELECT_UNPINNED_ALL);
        if (Objects.nonNull(unpinnedCurrent) && unpinnedCurrent.size() > 0) {
            // PINされていない同じ停留所があれば一旦削除する
            deleteByNodeOnlyUnPinned(item.getNodeId());
        }

        // getValuesForInsert stamps the row with the current time, which puts it first in the
        // newest-first queries.
        insert(item);
        // 件数が上限以内なら削除は不要
        if (getCount() <= HISTORY_MAX) {
            // Example: ten rows plus a new station gives eleven, so the oldest unpinned station is
            // removed below. Re-registering a stored unpinned station deletes and reinserts it,
            // leaving the count unchanged.
            return;
        }
        // 件数がオーバーフローしていたら、UNPINのうち最も古いものを削除する
        unpinnedCurrent = queryForList(SQL_SELECT_UNPINNED_ALL);
        if (Objects.nonNull(unpinnedCurrent) && unpinnedCurrent.size() > 0) {
            // The list is newest first, so its last element is the oldest unpinned row. If no row
            // is unpinned, nothing is removed and the table stays above the limit.
            StationInfoValue oldestUnpinnedHistory = unpinnedCurrent.get(unpinnedCurrent.size() - 1);
            deleteByNode(oldestUnpinnedHistory.getNodeId());
        }
    }

    /**
     * データ件数を取得する
     *
     * @return データ件数
     */
    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    public void updateByPinning(String nodeId, boolean pinningState) {
        ContentValues values = new ContentValues();
        // Pinning restamps the register time with now, so the station moves to the top of
        // selectAll. Unpinning only clears the flag and leaves the time. Every row with this node
        // id is updated.
        if (pinningState) {
            // 登録時刻を現在時刻にする
            String reRegTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date());
            values.put(Columns.REGISTER_TIME, reRegTime);
        }
        values.put(Columns.IS_PIN, pinningState ? 1 : 0);
        db.update(TABLE_NAME, values,
                "nodeid=?",
                new String[]{nodeId});
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }

    @Override
    protected Object[] getValuesForInsert(StationInfoValue entity) {
        // The insert time is taken here rather than from the item, in the same yyyyMMddHHmmss form
        // that updateByPinning writes.
        final String currentDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date());
        StationInfoValue in = entity;
        return new Object[] { in.getNodeId(), in.getNodeName(), in.getLon(),
                in.getLat(), currentDate,
               in.getIsPinning() };
    }

    @Override
    protected StationInfoValue map(CursorReader reader) {
        // The register time column is not read back. is_pin is read as true for any non-zero
        // value.
        StationInfoValue values = new StationInfoValue();
        values.setNodeId(reader.getString(Columns.ID));
        values.setNodeName(reader.getString(Columns.NAME));
        values.setLon(reader.getString(Columns.LONGITUDE));
        values.setLat(reader.getString(Columns.LATITUDE));
        boolean isPin = reader.getInt(Columns.IS_PIN) != 0;
        values.setIsPinning(isPin);
        return values;
    }

}
