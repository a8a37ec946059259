/*
 * Keeps product records with version, expiry, register and update times and two flags, and
 * supports lookups, deletes, inserts and updates keyed by product id. register passes a model to
 * the base class insert, which binds getValuesForInsert against SQL_INSERT_STATEMENT, so both must
 * list the same seven columns in the same order. The is-free flag splits rows into paid (0) and
 * free (1) sets for findPayItems, findFreeItems and deleteAllPayItems. map turns each row back
 * into a model, treating a flag value of 1 as true and any other value as false.
 */
package com.sysazo.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sysazo.library.database.sqlite.AbstractSqliteDao;
import com.sysazo.library.database.sqlite.CursorReader;
import com.sysazo.database.model.SyviNexResourceDbModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SyviNexResourceDao extends AbstractSqliteDao<SyviNexResourceDbModel> {

    private static final String TABLE_NAME = "syvinex_t";

    /**
     * A newly created table already has the is-free column, declared as integer.
     */
    public static final String SQL_CREATE_TABLE =
            "create table if not exists " + TABLE_NAME + "(" +
                    SyviNexResourceDao.Columns.ID + " text, " +
                    SyviNexResourceDao.Columns.VERSION + " text, " +
                    SyviNexResourceDao.Columns.EXPIRE_DATE + " text, " +
                    SyviNexResourceDao.Columns.REGISTER_TIME + " text, " +
                    SyviNexResourceDao.Columns.UPDATE_TIME + " text, " +
                    SyviNexResourceDao.Columns.ONLY_PURCHASE_FLG + " integer, " +
                    SyviNexResourceDao.Columns.IS_FREE_FLG + " integer" +
                    ")";

    /**
     * Adds the is-free column to a table that lacks it; with the default of 1, rows already
     * present become free items.
     */
    public static final String ALTER_TABLE_QUERY_FOR_IS_FREE =
            "alter table " + TABLE_NAME +
                    " add " + SyviNexResourceDao.Columns.IS_FREE_FLG + " int not null default 1";

    public static class Columns {
        public static final String ID = "product_id";
        public static final String VERSION = "version";
        public static final String EXPIRE_DATE = "expire_date";
        public static final String REGISTER_TIME = "register_time";
        public static final String UPDATE_TIME = "update_time";
        public static final String ONLY_PURCHASE_FLG = "only_purchase_flg";
        public static final String IS_FREE_FLG = "is_free_flg";
    }

    private static final String SQL_DELETE_ALL =
            "delete from " + TABLE_NAME;

    private static final String SQL_DELETE_BY_PRODUCTID =
            "delete from " + TABLE_NAME + " where " + Columns.ID + " = ? ";


    private static final String SQL_SELECT_ALL =
            "select * from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";

    /**
     * If several rows share a product id, this ordering puts the most recently registered one
     * first.
     */
    private static final String SQL_SELECT_BY_PRODUCTID =
            "select * from " + TABLE_NAME + " where " + Columns.ID + " = ? order by " + Columns.REGISTER_TIME + " desc";

    private static final String SQL_SELECT_PAY_ITEMS =
            "select * from " + TABLE_NAME + " where " + Columns.IS_FREE_FLG + " = 0";

    private static final String SQL_SELECT_FREE_ITEMS =
            "select * from " + TABLE_NAME + " where " + Columns.IS_FREE_FLG + " = 1";


    private static final String SQL_INSERT_STATEMENT = "insert into " + TABLE_NAME +
            "( " + Columns.ID + ", " +
            Columns.VERSION + ", " +
            Columns.EXPIRE_DATE + ", " +
            Columns.REGISTER_TIME + ", " +
            Columns.UPDATE_TIME + ", " +
            Columns.ONLY_PURCHASE_FLG + "," +
            Columns.IS_FREE_FLG + " ) values (?, ?, ?, ?, ?, ?, ?)";

    private static final String SQL_SELECT_ALLID =
            "select " + Columns.ID + " from " + TABLE_NAME + " order by " + Columns.REGISTER_TIME + " desc";

    public SyviNexResourceDao(SQLiteDatabase db) {
        super(db);
    }

    public List<String> selectAllId() {
        // Returns only the id column, newest registration first; the cast passes null as the
        // argument array, so there are no bind arguments.
        return queryForSingleColumnList(SQL_SELECT_ALLID, String.class, (String[]) null);
    }

    public SyviNexResourceDbModel findByProductId(String productId) {
        return queryForObject(SQL_SELECT_BY_PRODUCTID, productId);
    }

    public List<SyviNexResourceDbModel> findPayItems() {
        return queryForList(SQL_SELECT_PAY_ITEMS);
    }

    public List<SyviNexResourceDbModel> findFreeItems() {
        return queryForList(SQL_SELECT_FREE_ITEMS);
    }


    public void deleteByProductId(String productId) {
        // The id is passed as a bind argument, and every row with that id is removed.
        db.execSQL(SQL_DELETE_BY_PRODUCTID, new Object[]{productId});
    }

    public void deleteAll() {
        db.delete(TABLE_NAME, null, null);
    }

    public void deleteAllPayItems() {
        db.delete(TABLE_NAME, Columns.IS_FREE_FLG + " = " + 0, null);
    }


    public void register(final SyviNexResourceDbModel item) {
        insert(item);
    }

    /**
     * Matches rows by product id only, so every row with that id is changed. Register time and
     * product id stay as they are, while update time is reset to now as a 14-digit year-to-second
     * string, which sorts in time order as text.
     */
    public void update(final SyviNexResourceDbModel item) {
        ContentValues values = new ContentValues();
        values.put(Columns.VERSION, item.version);
        values.put(Columns.EXPIRE_DATE, item.expireDate);
        values.put(Columns.UPDATE_TIME,
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date())
        );
        values.put(Columns.ONLY_PURCHASE_FLG, item.isOnlyPurchased ? 1 : 0);
        values.put(Columns.IS_FREE_FLG, item.isFree ? 1 : 0);
        db.update(TABLE_NAME, values, Columns.ID + " = ?", new String[]{item.productId});
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }

    @Override
    protected Object[] getValuesForInsert(final SyviNexResourceDbModel item) {
        // Register time is stamped with the current time here, in the same yyyyMMddHHmmss form
        // used by update, while update time is copied from the model.
        return new Object[] {
                item.productId,
                item.version,
                item.expireDate,
                new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date()),
                item.updateTime,
                item.isOnlyPurchased,
                item.isFree
        };
    }

    @Override
    protected SyviNexResourceDbModel map(CursorReader cursorReader) {
        final SyviNexResourceDbModel item = new SyviNexResourceDbModel();
        item.productId = cursorReader.getString(Columns.ID);
        item.version = cursorReader.getString(Columns.VERSION);
        item.expireDate = cursorReader.getString(Columns.EXPIRE_DATE);
        item.registerTime = cursorReader.getString(Columns.REGISTER_TIME);
        item.updateTime = cursorReader.getString(Columns.UPDATE_TIME);
        item.isOnlyPurchased = cursorReader.getInt(Columns.ONLY_PURCHASE_FLG) == 1;
        item.isFree = cursorReader.getInt(Columns.IS_FREE_FLG) == 1;
        return item;
    }
}
