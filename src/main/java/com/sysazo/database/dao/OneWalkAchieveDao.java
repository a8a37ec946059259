/*
 * Stores a list of dates in a one-column table and reads them back newest first. Rows go in
 * through register, which hands the model to the base class insert; that binds the single value
 * from getValuesForInsert to SQL_INSERT_STATEMENT, so the two must agree. Callers can count rows,
 * drop everything, or drop rows older than a given date.
 */
package com.sysazo.database.dao;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.database.model.OneWalkAchieveDbModel;

import java.util.List;

public class OneWalkAchieveDao extends AbstractSqliteDao<OneWalkAchieveDbModel>  {

    public static final String TABLE_NAME = "one_walk_achieve_t";

    /**
     * The date column is declared without a type, so stored values keep whatever type they were
     * bound with.
     */
    public static final String SQL_CREATE_TABLE =
            "create table if not exists " + TABLE_NAME + "(" +
                    OneWalkAchieveDao.Columns.DATE + ")";

    private static final String SQL_SELECT_ALL =
            "select * from " + TABLE_NAME + " order by " + OneWalkAchieveDao.Columns.DATE + " desc";

    private static final String SQL_DELETE_BEFORE_DATE_WHERE_CLAUSE =
            OneWalkAchieveDao.Columns.DATE + " < ?";

    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME +
            "( " + Columns.DATE + " ) values (?)";

    public OneWalkAchieveDao(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }

    @Override
    protected Object[] getValuesForInsert(final OneWalkAchieveDbModel item) {
        return new Object[] {
            item.date,
        };
    }

    @Override
    protected OneWalkAchieveDbModel map(final CursorReader reader) {
        final OneWalkAchieveDbModel model = new OneWalkAchieveDbModel();
        model.date = reader.getString(Columns.DATE);
        return model;
    }

    public void register(final OneWalkAchieveDbModel dbModel) {
        insert(dbModel);
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * The cutoff is strict and uses SQLite's comparison of the stored values; for text dates it
     * works only if their text order matches time order.
     */
    public void deleteBeforeDate(final String date) {
        db.delete(TABLE_NAME, SQL_DELETE_BEFORE_DATE_WHERE_CLAUSE, new String[]{date});
    }

    public List<OneWalkAchieveDbModel> findAllItems() {
        return queryForList(SQL_SELECT_ALL);
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    private static class Columns {
        public static final String DATE = "date";
    }
}
