/*
 * Maps fare records to the route_info_t SQLite table and back, storing searchParam and routeInfo
 * as Gson JSON text and both statuses as their type strings. add passes records to the inherited
 * insert, for which this class supplies INSERT_QUERY and getValuesForInsert, while update and
 * delete pick rows by _id. Reads run fixed SQL through the inherited queryForObject and
 * queryForList, and map rebuilds a model from one row. Period queries take inclusive start_time
 * bounds and sort oldest first, and the oldest/newest lookups consider only SEARCH, COMPLETE and
 * EDITED rows.
 */
package com.sysazo.ui.assistnavi.database;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.ui.assistnavi.database.model.FareRecordModel;
import com.sysazo.ui.assistnavi.database.model.FareRouteInfoModel;
import com.sysazo.ui.assistnavi.database.model.FareSearchModel;
import com.sysazo.ui.assistnavi.database.model.FareStatus;
import com.sysazo.ui.assistnavi.database.model.FjLifelogStatus;

import java.util.List;

/**
 * 料金管理テーブルのDAO
 */
public class FareTableDao extends AbstractSqliteDao<FareRecordModel> {

    /**
     * Table name used by every query and DDL string below and by getCount.
     */
    public static final String TABLE_NAME = "route_info_t";

    /**
     * Column names shared by the DDL, INSERT_QUERY, update and map, so a name changed here changes
     * all of them together.
     */
    private static class Columns {
        public static final String ID = "_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SEARCH_PARAM = "search_param";
        public static final String LIFELOG_STATUS = "lifelog_status";
        public static final String STATUS = "status";
        public static final String START_TIME = "start_time";
        public static final String ROUTE_INFO = "route_info";
        public static final String MEMO = "memo";
    }

    public static final String INDEX_1_NAME = "idx_1";

    public FareTableDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return INSERT_QUERY;
    }

    @Override
    protected Object[] getValuesForInsert(FareRecordModel model) {
        // Seven slots in the order of INSERT_QUERY's column list, with _id left out so SQLite
        // assigns it through autoincrement; reordering these without the column list would store
        // values in the wrong columns.
        Object[] objects = new Object[7];
        Gson gson = new Gson();
        objects[0] = model.routeId;
        objects[1] = gson.toJson(model.searchParam);
        // Both statuses are dereferenced here, so they must be non-null; an unset status should be
        // NONE, which stores an empty string.
        objects[2] = model.lifelogStatus.getType();
        objects[3] = model.status.getType();
        objects[4] = model.startTime;
        objects[5] = gson.toJson(model.routeInfo);
        objects[6] = model.memo;
        return objects;
    }

    @Override
    protected FareRecordModel map(CursorReader reader) {
        Gson gson = new Gson();
        FareRecordModel model = new FareRecordModel();
        model._id = reader.getInt(Columns.ID);
        model.routeId = reader.getLong(Columns.ROUTE_ID);
        // Parses the stored JSON back into the nested model types, mirroring the toJson calls in
        // getValuesForInsert and update.
        model.searchParam = gson.fromJson(reader.getString(Columns.SEARCH_PARAM), FareSearchModel.class);
        // Empty or unknown stored text reads back as NONE instead of failing; a NONE record saved
        // as "" maps back to NONE.
        model.lifelogStatus = FjLifelogStatus.get(reader.getString(Columns.LIFELOG_STATUS));
        model.status = FareStatus.get(reader.getString(Columns.STATUS));
        model.startTime = reader.getLong(Columns.START_TIME);
        model.routeInfo = gson.fromJson(reader.getString(Columns.ROUTE_INFO), FareRouteInfoModel.class);
        model.memo = reader.getString(Columns.MEMO);
        return model;
    }

    public int getCount() {
        // Counts every row whatever its status, DELETED ones included, and narrows the long count
        // to int.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    /**
     * 料金管理履歴を追加する
     *
     * @return 追加した履歴の_id
     */
    public int add(FareRecordModel newInfo) {
        insert(newInfo);
        // Queried straight after the insert, with no other write in between.
        return getLastInsertRowId();
    }

    /**
     * 料金管理履歴を削除する
     */
    public void delete(int infoId) {
        // infoId is an int, so the clause is plain numeric text such as "_id=42"; an id with no
        // row deletes nothing and raises no error.
        String whereClause = Columns.ID + "=" + infoId;
        db.delete(TABLE_NAME, whereClause, null);
    }

    /**
     * 料金管理履歴をすべて削除する
     */
    public void deleteAll() {
        // A null where clause removes every row; because _id is autoincrement, ids of removed rows
        // are not handed out again.
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * 履歴を更新する
     *
     * @param updateInfoId 更新対象とする履歴のID
     * @param updateInfo   更新データ
     */
    public int update(int updateInfoId, FareRecordModel updateInfo) {
        // Every column except _id is overwritten, so null or default fields in updateInfo replace
        // stored data; updateInfo._id is ignored and the row is chosen by updateInfoId.
        Gson gson = new Gson();
        ContentValues values = new ContentValues();
        values.put(Columns.ROUTE_ID, updateInfo.routeId);
        values.put(Columns.SEARCH_PARAM, gson.toJson(updateInfo.searchParam));
        values.put(Columns.LIFELOG_STATUS, updateInfo.lifelogStatus.getType());
        values.put(Columns.STATUS, updateInfo.status.getType());
        values.put(Columns.START_TIME, updateInfo.startTime);
        values.put(Columns.ROUTE_INFO, gson.toJson(updateInfo.routeInfo));
        values.put(Columns.MEMO, updateInfo.memo);
        // Columns.ID is a String, so '+' appends the char '=' as text: id 7 gives "_id=7". The
        // result is the number of rows changed, 0 when no row has that id.
        String whereClause = Columns.ID + '=' + updateInfoId;
        return db.update(TABLE_NAME, values, whereClause, null);
    }

    /**
     * 最も古いレコードを取得する
     */
    public FareRecordModel getOldestRecord() {
        String sql = createOldestQuery();
        // When no row has SEARCH, COMPLETE or EDITED status, MIN over no rows is NULL and
        // start_time = NULL never matches, so the query finds no row.
        return queryForObject(sql, (String[]) null);
    }

    /**
     * 最も新しいレコードを取得する
     */
    public FareRecordModel getNewestRecord() {
        String sql = createNewestQuery();
        // Same rules as getOldestRecord but with MAX; several rows sharing the latest start_time
        // all match the query.
        return queryForObject(sql, (String[]) null);
    }

    /**
     * 指定した期間内に開始された履歴を取得する
     */
    public List<FareRecordModel> getListForSpecifiedPeriods(String startDate, String endDate) {
        // Both bounds are inclusive and bound as text; start_time's type name long gives NUMERIC
        // affinity, so SQLite converts numeric strings before comparing, and "100" to "200"
        // selects start_time values from 100 to 200.
        return queryForList(SELECT_FOR_SPECIFIED_PERIODS_QUERY, startDate, endDate);
    }

    /**
     * 検索のみの履歴を取得する
     */
    public List<FareRecordModel> getListForSearch() {
        // Every SEARCH row of any time, oldest start first.
        return queryForList(SELECT_SEARCH_QUERY, (String[]) null);
    }

    /**
     * 指定した期間内に開始された検索のみの履歴を取得する
     */
    public List<FareRecordModel> getListForSearchSpecifiedPeriods(String startDate, String endDate) {
        // Same inclusive bounds as getListForSpecifiedPeriods, limited to SEARCH rows.
        return queryForList(SELECT_SEARCH_FOR_SPECIFIED_PERIODS_QUERY, startDate, endDate);
    }

    /**
     * 指定した期間内に開始された履歴のうち、完了または編集済みのステータスの履歴を取得する
     */
    public List<FareRecordModel> getListForCompleteSpecifiedPeriods(String startDate, String endDate) {
        // The SQL is rebuilt on each call; its two placeholders take startDate then endDate.
        String sql = createCompleteForSpecifiedPeriodsQuery();
        return queryForList(sql, startDate, endDate);
    }

    public FareRecordModel get(int infoId) {
        // The int overload looks up by _id and a long argument selects the route_id overload, so
        // get(5) and get(5L) query different columns.
        return queryForObject(SELECT_ID_QUERY, String.valueOf(infoId));
    }

    public FareRecordModel get(long routeId) {
        // route_id has no uniqueness rule in the table, so more than one row can match.
        return queryForObject(SELECT_ROUTE_ID_QUERY, String.valueOf(routeId));
    }

    /**
     * Built once at class load; the seven placeholders line up with getValuesForInsert's array
     * indexes 0 to 6.
     */
    private static final String INSERT_QUERY = new StringBuilder()
            .append("insert into ")
            .append(TABLE_NAME)
            .append("(")
            .append(Columns.ROUTE_ID)
            .append(",")
            .append(Columns.SEARCH_PARAM)
            .append(",")
            .append(Columns.LIFELOG_STATUS)
            .append(",")
            .append(Columns.STATUS)
            .append(",")
            .append(Columns.START_TIME)
            .append(",")
            .append(Columns.ROUTE_INFO)
            .append(",")
            .append(Columns.MEMO)
            .append(")")
            .append(" values")
            .append("(?,?,?,?,?,?,?)")
            .toString();

    public static String createTableQuery() {
        StringBuilder query = new StringBuilder();
        // IF NOT EXISTS lets this run against an existing table without error; the type name long
        // gives route_id and start_time NUMERIC affinity.
        query.append("CREATE TABLE IF NOT EXISTS ")
                .append(TABLE_NAME)
                .append("(")
                .append(Columns.ID).append(" integer primary key autoincrement")
                .append(",")
                .append(Columns.ROUTE_ID).append(" long")
                .append(",")
                .append(Columns.SEARCH_PARAM).append(" text")
                .append(",")
                .append(Columns.LIFELOG_STATUS).append(" text")
                .append(",")
                .append(Columns.STATUS).append(" text")
                .append(",")
                .append(Columns.START_TIME).append(" long")
                .append(",")
                .append(Columns.ROUTE_INFO).append(" text")
                .append(",")
                .append(Columns.MEMO).append(" text")
                .append(")");
        return query.toString();
    }

    public static String createIndex1Query() {
        StringBuilder query = new StringBuilder();
        // Status first, then start_time ascending, matching the queries here that filter on status
        // and compare or sort by start_time.
        query.append("CREATE INDEX IF NOT EXISTS ")
                .append(INDEX_1_NAME)
                .append(" ON ")
                .append(TABLE_NAME)
                .append("(")
                .append(Columns.STATUS).append(",")
                .append(Columns.START_TIME).append(" ASC")
                .append(")");
        return query.toString();
    }

    /**
     * The first ? is the lower bound and the second the upper, so arguments must come as
     * startDate, endDate.
     */
    private static final String SELECT_FOR_SPECIFIED_PERIODS_QUERY =
            "select * from " + TABLE_NAME +
                    " where ? <= " + Columns.START_TIME +
                    " and " + Columns.START_TIME + " <= ? order by " + Columns.START_TIME + " asc";
    /**
     * Status literals are inlined from the enum at class initialisation, so these queries take no
     * status argument.
     */
    private static final String SELECT_SEARCH_QUERY =
            "select * from " + TABLE_NAME +
                    " where " + Columns.STATUS + " = '" + FareStatus.SEARCH.getType() + "'" +
                    " order by " + Columns.START_TIME + " asc";
    private static final String SELECT_SEARCH_FOR_SPECIFIED_PERIODS_QUERY =
            "select * from " + TABLE_NAME +
                    " where " + Columns.STATUS + " = '" + FareStatus.SEARCH.getType() + "'" +
                    " and ? <= " + Columns.START_TIME +
                    " and " + Columns.START_TIME + " <= ? order by " + Columns.START_TIME + " asc";
    private static final String SELECT_ID_QUERY =
            "select * from " + TABLE_NAME + " where " + Columns.ID + " = ?";
    private static final String SELECT_ROUTE_ID_QUERY =
            "select * from " + TABLE_NAME + " where " + Columns.ROUTE_ID + " = ?";
    /**
     * COMPLETE or EDITED rows of any time, oldest first.
     */
    private static final String SELECT_COMPLETE_QUERY =
            "select * from " + TABLE_NAME +
                    " where " + Columns.STATUS + " = '" + FareStatus.COMPLETE.getType() + "'" +
                    " or " + Columns.STATUS + " = '" + FareStatus.EDITED.getType() + "'" +
                    " order by " + Columns.START_TIME + " asc";

    private String createCompleteForSpecifiedPeriodsQuery() {
        StringBuilder query = new StringBuilder();
        // The parentheses around the OR are required because AND binds tighter than OR; without
        // them an EDITED row outside the period would also be returned.
        query
                .append("SELECT ")
                .append("*")
                .append(" FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ")
                .append("(")
                .append(Columns.STATUS).append("='").append(FareStatus.COMPLETE.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.EDITED.getType()).append("'")
                .append(")")
                .append(" AND ")
                .append("? <= ").append(Columns.START_TIME).append(" AND ")
                .append(Columns.START_TIME).append(" <= ?").append(" ORDER BY ")
                .append(Columns.START_TIME).append(" ASC");
        return query.toString();
    }

    /**
     * The subquery restricts the status, and the outer match repeats that restriction. Only rows
     * with an allowed status and that start_time are returned.
     */
    private String createOldestQuery() {
        // Example: with a SEARCH row and a DELETED row both at 100, MIN gives 100 and only the
        // SEARCH row comes back.
        StringBuilder query = new StringBuilder();
        query
                .append("SELECT ")
                .append("*")
                .append(" FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ")
                .append(Columns.START_TIME)
                .append("=(")
                .append("SELECT ")
                .append("MIN(").append(Columns.START_TIME).append(")")
                .append(" FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ")
                .append(Columns.STATUS).append("='").append(FareStatus.SEARCH.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.COMPLETE.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.EDITED.getType()).append("'")
                .append(")")
                .append(" AND (")
                .append(Columns.STATUS).append("='").append(FareStatus.SEARCH.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.COMPLETE.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.EDITED.getType()).append("'")
                .append(")");
        return query.toString();
    }

    private String createNewestQuery() {
        StringBuilder query = new StringBuilder();
        // Example: rows SEARCH at 100, COMPLETE at 200 and DELETED at 300 give MAX 200 from the
        // subquery, so only the COMPLETE row is returned.
        query
                .append("SELECT ")
                .append("*")
                .append(" FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ")
                .append(Columns.START_TIME)
                .append("=(")
                .append("SELECT ")
                .append("MAX(").append(Columns.START_TIME).append(")")
                .append(" FROM ")
                .append(TABLE_NAME)
                .append(" WHERE ")
                .append(Columns.STATUS).append("='").append(FareStatus.SEARCH.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.COMPLETE.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.EDITED.getType()).append("'")
                .append(")")
                .append(" AND (")
                .append(Columns.STATUS).append("='").append(FareStatus.SEARCH.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.COMPLETE.getType()).append("'").append(" OR ")
                .append(Columns.STATUS).append("='").append(FareStatus.EDITED.getType()).append("'")
                .append(")");
        return query.toString();
    }
}
