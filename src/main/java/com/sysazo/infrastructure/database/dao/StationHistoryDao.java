/*
 * Keeps a short, newest-first history of accessed stations in station_history_t, where each row
 * holds a node id, a name and a pin flag and is ordered by a 14-digit text timestamp. register is
 * the main entry point. It trims the table to HISTORY_MAX rows and skips a station already stored
 * as pinned. It then removes an unpinned older copy of the same node and inserts the new row
 * through the base class insert, which takes its SQL and values from getInsertStatement and
 * getValuesForInsert. Finally it drops the oldest unpinned row if the count passes the limit.
 * Reads go through map, which fills only the id, name and pin flag.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.StationInfoValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 駅アクセス履歴用データベースへのアクセス用クラスです。
 */
public class StationHistoryDao extends Dao<StationInfoValue> {

    private static final String TABLE_NAME = "station_history_t";

    /** 履歴の最大件数. */
    private static final int HISTORY_MAX = 10;

    public static class Columns {
        public static final String ID = "nodeid";
        public static final String NAME = "nodename";
        public static final String LONGITUDE = "lon";
        public static final String LATITUDE = "lat";
        public static final String REGISTER_TIME = "registertime";
        // ピン留めされているか
        public static final String IS_PIN = "is_pin";
    }

    /**
     * Sorting the register time text descending gives newest first because the yyyyMMddHHmmss
     * format is fixed width, so string order equals time order; rows stamped in the same second
     * tie.
     */
    private static final String SQL_SELECT_ALL = "select * from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";
    private static final String SQL_SELECT_UNPINNED_ALL = "select * from " + TABLE_NAME + " where " + Columns.IS_PIN + " = 0" + " order by " + Columns.REGISTER_TIME + " desc";
    private static final String SQL_DELETE_ALL = "delete from " + TABLE_NAME;
    private static final String SQL_DELETE_BY_NODEID = "delete from " + TABLE_NAME + " where " + Columns.ID + " = ? ";
    private static final String SQL_SELECT_BY_NODEID = "select * from " + TABLE_NAME + " where " + Columns.ID + " = ?" + " order by " + Columns.REGISTER_TIME + " desc";

    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME + "( "
            + Columns.ID + ", "
            + Columns.NAME + ", "
            + Columns.LONGITUDE + ", "
            + Columns.LATITUDE + ", "
            + Columns.REGISTER_TIME + ", "
            + Columns.IS_PIN +
            " ) values (?, ?, ?, ?, ?, ?)";

    // 駅履歴一覧用テーブル作成SQL
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + Columns.ID + " text, "
            + Columns.NAME + " text, "
            + Columns.LONGITUDE + " text, "
            + Columns.LATITUDE + " text, "
            + Columns.REGISTER_TIME + " text, "
            + Columns.IS_PIN + " integer"
            + ")";

    /**
     * ピン留め用カラムを追加するクエリ
     */
    public static final String ALTER_TABLE_QUERY_FOR_ISPIN = "alter table " + TABLE_NAME + " add " + Columns.IS_PIN + " int not null default 0";

    public StationHistoryDao(final SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }

    @Override
    protected Object[] getValuesForInsert(final StationInfoValue entity) {
        // The timestamp is taken here at insert time, so nothing on the entity decides it;
        // longitude and latitude are written as null.
        String registerTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date());
        return new Object[]{
                entity.getNodeId(),
                entity.getNodeName(),
                null,
                null,
                registerTime,
                entity.getIsPinning()
        };
    }

    @Override
    protected StationInfoValue map(final Cursor resultSet) {
        StationInfoValue fav = new StationInfoValue();
        fav.setNodeId(resultSet.getString(Columns.ID));
        fav.setNodeName(resultSet.getString(Columns.NAME));
        // Any non-zero is_pin counts as pinned; the lon, lat and registertime columns are not read
        // back into the value.
        boolean isPin = resultSet.getInt(Columns.IS_PIN) != 0;
        fav.setIsPinning(isPin);
        return fav;
    }

    /**
     * 全データを削除します.
     */
    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * 対象ノードIDのデータを削除します.
     *
     * @param nodeId ノードID.
     */
    public void deleteByNode(final String nodeId) {
        db.execSQL(SQL_DELETE_BY_NODEID, new Object[]{nodeId});
    }

    /**
     * 対象ノードIDのデータを削除します。
     * 渡されたリスト分
     *
     * @param nodeIdList 削除対象のノードIDのリスト.
     */
    public void deleteByNodeList(final List<String> nodeIdList) {
        // Returning early matters: with no ids the loop appends nothing, deleteCharAt(-1) would
        // throw, and "IN ()" would not be valid SQL.
        if (nodeIdList == null || nodeIdList.isEmpty()) {
            return;
        }
        // One "?" per id, with the trailing comma removed below; for three ids the clause becomes
        // "nodeid IN (?,?,?)" bound to the three strings in list order.
        final StringBuilder nodeBuffer = new StringBuilder();
        for (int i = 0; i < nodeIdList.size(); i++) {
            nodeBuffer.append('?').append(',');
        }
        nodeBuffer.deleteCharAt(nodeBuffer.length() - 1);
        db.delete(TABLE_NAME, Columns.ID + " IN (" + nodeBuffer.toString() + ")", nodeIdList.toArray(new String[0]));
    }

    /**
     * ピン留めされていない対象ノードIDのデータを削除します.
     *
     * @param nodeId ノードID.
     */
    public int deleteByNodeOnlyUnPinned(final String nodeId) {
        // Returns the number of rows removed, 0 when the node has no unpinned row; pinned rows
        // with the same id stay.
        return db.delete(TABLE_NAME, Columns.ID + " = ?" + " and " + Columns.IS_PIN + " = 0", new String[]{nodeId});
    }

    /**
     * ノードIDを指定して、データを検索します。(1件)
     *
     * @param nodeId ノードID
     * @return 履歴、無い場合はnull
     */
    public StationInfoValue findByNodeId(final String nodeId) {
        // No unique key exists on nodeid, so several rows may share an id; the descending order
        // puts the newest of them first.
        return queryForObject(SQL_SELECT_BY_NODEID, nodeId);
    }

    /**
     * 履歴が登録されている件数を取得します.
     *
     * @return 登録件数
     */
    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * 履歴リストを登録します.
     * @param slist 駅情報値オブジェクトのList.
     */
    public void register(final List<StationInfoValue> slist) {
        // Each element goes through the single-entry register, so later elements are stamped no
        // earlier and end up nearer the top, under the same trimming and pin rules.
        for (final StationInfoValue st : slist) {
            register(st);
        }
    }

    /**
     * 履歴一覧を取得します。<br>
     * 登録日時の降順（最新順）で取得します。
     *
     * @return 履歴リスト（Empty可能）
     */
    public List<StationInfoValue> selectAll() {
        return queryForList(SQL_SELECT_ALL);
    }

    /**
     * ピンを付ける、はずす
     *
     * @param nodeId    ピンを付けたいノードID.
     * @param isPinning ピンを付ける場合はtrue, はずす場合はfalse.
     */
    public void updateByPinning(final String nodeId, boolean isPinning) {
        final ContentValues values = new ContentValues();
        // Only pinning refreshes the timestamp; unpinning keeps the old time, so the row stays
        // where it sorted. Every row with this node id is updated.
        if (isPinning) {
            // ピン留めしたものを一番上に持ってくるため日付を更新
            String registerTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date());
            values.put(Columns.REGISTER_TIME, registerTime);
        }
        values.put(Columns.IS_PIN, isPinning ? 1 : 0);
        db.update(TABLE_NAME, values, "nodeid=?", new String[]{nodeId});
    }

    /**
     * 新しく履歴を登録します.
     *
     * @param st 駅情報値オブジェクト.
     */
    public void register(final StationInfoValue st) {
        /*
        * 最大件数を超えている場合は、古い履歴から超過分を削除
        */
        List<StationInfoValue> list = this.queryForList(SQL_SELECT_ALL);
        // Trimming happens before the insert: with 12 rows, indices 11 and 10 are deleted by node
        // id, pinned or not, leaving the newest 10. deleteByNode removes every row sharing that
        // id.
        final int listPins = list.size();
        if (listPins > HISTORY_MAX) {
            for (int i = listPins - 1; i >= HISTORY_MAX; --i) {
                this.deleteByNode(list.get(i).getNodeId());
            }
        }

        // 同じ駅がピン留めされて登録済みの場合は何もしない.
        final StationInfoValue firstStinf = findByNodeId(st.getNodeId());
        // A pinned copy of the station stops the insert, so the pinned row keeps its position.
        if (firstStinf != null && firstStinf.getIsPinning()) {
            return;
        }

        // ピン留めされていない履歴がある場合、対象ノードIDの古い履歴を削除する.
        List<StationInfoValue> unpinnedList = this.queryForList(SQL_SELECT_UNPINNED_ALL);
        // The check is for any unpinned row in the whole table, not for this node; when none exist
        // the delete below would match nothing anyway.
        if (unpinnedList != null && unpinnedList.size() > 0) {
            this.deleteByNodeOnlyUnPinned(st.getNodeId());
        }

        // 駅履歴として登録する.
        this.insert(st);
        // The last row of the newest-first unpinned list is the oldest unpinned entry; if every
        // row is pinned nothing is removed here.
        if (this.getCount() > HISTORY_MAX) {
            /*
            * 最大件数を超えた場合、ピン留めされていない一番古い履歴を削除する
            */
            unpinnedList = this.queryForList(SQL_SELECT_UNPINNED_ALL);
            if (unpinnedList != null && unpinnedList.size() > 0) {
                this.deleteByNode(unpinnedList.get(unpinnedList.size() - 1).getNodeId());
            }
        }
    }
}
