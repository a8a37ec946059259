/*
 * Keeps a one-column table of date strings, with one row per recorded walk achievement, and
 * supports inserting, pruning, listing distinct dates and counting. register goes through the base
 * insert, which takes its SQL from getInsertStatement and its arguments from getValuesForInsert.
 * Reads map each row back to a model.
 */
package com.sysazo.infrastructure.database.dao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.infrastructure.database.model.OneWalkAchieveDbModel;

import java.util.List;

public class OneWalkAchieveDao extends Dao<OneWalkAchieveDbModel> {

    private static class Columns {
        public static final String DATE = "date";
    }

    public static final String TABLE_NAME = "one_walk_achieve_t";

    /**
     * The column has no declared type and no key, so the same date can be stored many times.
     * findDistinctDateItems folds those duplicates together.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + "("
            + Columns.DATE + ")";

    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME + "( "
            + Columns.DATE
            + " ) values (?)";

    private static final String SQL_SELECT_DISTINCT_DATE = "select distinct " + Columns.DATE
            + " from " + TABLE_NAME
            + " order by " + Columns.DATE + " desc";

    /**
     * This compares text, so pruning and the descending sort follow real date order only if every
     * stored date uses one fixed-width, largest-unit-first form.
     */
    private static final String SQL_DELETE_BEFORE_DATE_WHERE_CLAUSE = Columns.DATE + " < ?";

    public OneWalkAchieveDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }

    @Override
    protected OneWalkAchieveDbModel map(Cursor c) {
        OneWalkAchieveDbModel oneWalkAchieveDbModel = new OneWalkAchieveDbModel();
        oneWalkAchieveDbModel.date = c.getString(
                Columns.DATE);
        return oneWalkAchieveDbModel;
    }

    @Override
    protected Object[] getValuesForInsert(OneWalkAchieveDbModel oneWalkAchieveDbModel) {
        return new Object[]{
                oneWalkAchieveDbModel.date
        };
    }

    public void register(OneWalkAchieveDbModel oneWalkAchieveDbModel) {
        insert(oneWalkAchieveDbModel);
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }


    public void deleteBeforeDate(String date) {
        db.delete(TABLE_NAME, SQL_DELETE_BEFORE_DATE_WHERE_CLAUSE, new String[]{date});
    }

    public List<OneWalkAchieveDbModel> findDistinctDateItems() {
        return queryForList(SQL_SELECT_DISTINCT_DATE);
    }

    /**
     * Counts every row, duplicates included, and narrows the long result to an int.
     */
    public int getCount() {
        return (int)DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }
}
