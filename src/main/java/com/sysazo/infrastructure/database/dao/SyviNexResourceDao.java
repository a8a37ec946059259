/*
 * Reads and writes purchasable resource records in the syvinex_t table through a base Dao that
 * runs the SQL and maps rows with map. Inserts supply positional values for the eight-column
 * insert statement, while updates rewrite the mutable columns of the rows that match a product id.
 * Both paths stamp the current time as a yyyyMMddHHmmss string, into register_time on insert and
 * into update_time on update. The two alter statements let older tables gain the free and premium
 * flag columns, and existsPremiumFlagInTable reports whether the premium column is present.
 */
package com.sysazo.infrastructure.database.dao;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.infrastructure.database.model.SyviNexResourceDbModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Hand-written DAO over syvinex_t. Booleans are stored as integer flags and read back as true only
 * when the value is 1.
 */
public class SyviNexResourceDao extends Dao<SyviNexResourceDbModel> {
    /**
     * Rows that existed before this column was added default to free (1), so deleteAllPayItems
     * leaves them alone.
     */
    public static final String ALTER_TABLE_QUERY_FOR_IS_FREE = "alter table syvinex_t add is_free_flg int not null default 1";
    /**
     * Existing rows default to not premium (0).
     */
    public static final String ALTER_TABLE_QUERY_FOR_IS_PREMIUM = "alter table syvinex_t add is_premium_flg int not null default 0";
    public static final String SQL_CREATE_TABLE = "create table if not exists syvinex_t(product_id text, version text, expire_date text, register_time text, update_time text, only_purchase_flg integer, is_free_flg integer, is_premium_flg integer)";
    private static final String SQL_DELETE_ALL = "delete from syvinex_t";
    private static final String SQL_DELETE_BY_PRODUCTID = "delete from syvinex_t where product_id = ? ";
    private static final String SQL_INSERT_STATEMENT = "insert into syvinex_t( product_id, version, expire_date, register_time, update_time, only_purchase_flg,is_free_flg,is_premium_flg ) values (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Newest registration first, by string comparison of the yyyyMMddHHmmss register_time.
     */
    private static final String SQL_SELECT_ALL = "select * from syvinex_t order by register_time desc";
    private static final String SQL_SELECT_ALLID = "select product_id from syvinex_t order by register_time desc";
    private static final String SQL_SELECT_BY_PRODUCTID = "select * from syvinex_t where product_id = ? order by register_time desc";
    private static final String SQL_SELECT_FREE_ITEMS = "select * from syvinex_t where is_free_flg = 1";
    private static final String SQL_SELECT_PAY_ITEMS = "select * from syvinex_t where is_free_flg = 0";
    private static final String TABLE_NAME = "syvinex_t";

    public static class Columns {
        public static final String EXPIRE_DATE = "expire_date";
        public static final String ID = "product_id";
        public static final String IS_FREE_FLG = "is_free_flg";
        public static final String IS_PREMIUM_FLG = "is_premium_flg";
        public static final String ONLY_PURCHASE_FLG = "only_purchase_flg";
        public static final String REGISTER_TIME = "register_time";
        public static final String UPDATE_TIME = "update_time";
        public static final String VERSION = "version";
    }

    public SyviNexResourceDao(SQLiteDatabase database) {
        super(database);
    }

    public void deleteAll() {
        this.db.delete(TABLE_NAME, null, null);
    }

    public void deleteAllPayItems() {
        // Removes only rows flagged not free; the flag is stored as 0 or 1.
        this.db.delete(TABLE_NAME, "is_free_flg = 0", null);
    }

    public void deleteByProductId(String productId) {
        this.db.execSQL(SQL_DELETE_BY_PRODUCTID, new Object[]{productId});
    }

    public boolean existsPremiumFlagInTable() {
        // LIMIT 0 fetches no rows but the cursor still carries the table's column names, so this
        // only checks the schema.
        try (android.database.Cursor rawQuery = this.db.rawQuery("SELECT * FROM " + TABLE_NAME + " LIMIT 0", null)) {
            return rawQuery.getColumnIndex(Columns.IS_PREMIUM_FLG) != -1;
        } catch (Exception e2) {
            // Any failure is recorded with Crashlytics and reported as the column being absent.
            FirebaseCrashlytics.getInstance().recordException(e2);
            return false;
        }
    }

    public SyviNexResourceDbModel findByProductId(String productId) {
        // When the same product id appears more than once, its rows come back newest registration
        // first.
        return queryForObject(SQL_SELECT_BY_PRODUCTID, productId);
    }

    public List<SyviNexResourceDbModel> findFreeItems() {
        return queryForList(SQL_SELECT_FREE_ITEMS);
    }

    public List<SyviNexResourceDbModel> findPayItems() {
        return queryForList(SQL_SELECT_PAY_ITEMS);
    }

    public int getCount() {
        // queryNumEntries returns a long, which is narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(this.db, TABLE_NAME);
    }

    public void register(SyviNexResourceDbModel syviNexResourceDbModel) {
        insert(syviNexResourceDbModel);
    }

    public List<String> selectAllId() {
        return queryForSingleColumnList(SQL_SELECT_ALLID, String.class, null);
    }

    public void update(SyviNexResourceDbModel syviNexResourceDbModel) {
        // register_time is not written here, so an update keeps the original registration time.
        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.VERSION, syviNexResourceDbModel.version);
        contentValues.put(Columns.EXPIRE_DATE, syviNexResourceDbModel.expireDate);
        // update_time is always set to the current time, ignoring the model's updateTime field.
        contentValues.put(Columns.UPDATE_TIME, new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date()));
        contentValues.put(Columns.ONLY_PURCHASE_FLG, Integer.valueOf(syviNexResourceDbModel.isOnlyPurchased ? 1 : 0));
        contentValues.put(Columns.IS_FREE_FLG, Integer.valueOf(syviNexResourceDbModel.isFree ? 1 : 0));
        contentValues.put(Columns.IS_PREMIUM_FLG, Integer.valueOf(syviNexResourceDbModel.isPremium ? 1 : 0));
        // Matches on product_id, so every row sharing that id receives the same values.
        this.db.update(TABLE_NAME, contentValues, "product_id = ?", new String[]{syviNexResourceDbModel.productId});
    }

    @Override
    protected Object[] getValuesForInsert(SyviNexResourceDbModel syviNexResourceDbModel) {
        // Values follow the column order of SQL_INSERT_STATEMENT; register_time is the current
        // time, while update_time is copied from the model.
        return new Object[]{syviNexResourceDbModel.productId, syviNexResourceDbModel.version, syviNexResourceDbModel.expireDate, new SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(new Date()), syviNexResourceDbModel.updateTime, syviNexResourceDbModel.isOnlyPurchased, syviNexResourceDbModel.isFree, syviNexResourceDbModel.isPremium};
    }

    @Override
    protected SyviNexResourceDbModel map(Cursor cursor) {
        SyviNexResourceDbModel syviNexResourceDbModel = new SyviNexResourceDbModel();
        syviNexResourceDbModel.productId = cursor.getString(Columns.ID);
        syviNexResourceDbModel.version = cursor.getString(Columns.VERSION);
        syviNexResourceDbModel.expireDate = cursor.getString(Columns.EXPIRE_DATE);
        syviNexResourceDbModel.registerTime = cursor.getString(Columns.REGISTER_TIME);
        syviNexResourceDbModel.updateTime = cursor.getString(Columns.UPDATE_TIME);
        // Each flag is true only for the value 1, so 0 and any other stored value read as false.
        syviNexResourceDbModel.isOnlyPurchased = cursor.getInt(Columns.ONLY_PURCHASE_FLG) == 1;
        syviNexResourceDbModel.isFree = cursor.getInt(Columns.IS_FREE_FLG) == 1;
        syviNexResourceDbModel.isPremium = cursor.getInt(Columns.IS_PREMIUM_FLG) == 1;
        return syviNexResourceDbModel;
    }

    @Override
    protected String getInsertStatement() {
        return SQL_INSERT_STATEMENT;
    }
}
