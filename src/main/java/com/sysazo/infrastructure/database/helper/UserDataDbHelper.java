/*
 * Creates and migrates the user data SQLite database: station, route and timetable memos and
 * history, timetable widget tables, transfer alarms, syvinex_t and one_walk_achieve_t. onCreate
 * builds every table in its version-11 form. onUpgrade applies a chain of independent version
 * checks in ascending order, so an old file passes through each step that matches its stored
 * version. Failures of the last two ALTER steps go to Firebase Crashlytics and do not stop the
 * upgrade.
 */
package com.sysazo.infrastructure.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.sysazo.domain.model.TimetableResultModel;
import com.sysazo.infrastructure.database.dao.SyviNexResourceDao;
import com.sysazo.infrastructure.database.dao.TimetableBookmarkDao;
import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;

import java.util.List;

public class UserDataDbHelper extends SQLiteOpenHelper {
    /**
     * A new column must be added both in onCreate, which alone builds fresh files, and as an
     * onUpgrade step for existing files.
     */
    private static final int DB_VERSION = 11;
    private static final String DB_NAME = "userdata.db";

    public UserDataDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS on each statement lets onCreate run against a file that already holds some
        // of these tables without failing.
        db.execSQL("create table if not exists station_history_t(" +
                "nodeid text, " +
                "nodename text, " +
                "lon text, " +
                "lat text, " +
                "registertime text, " +
                "is_pin integer" +
                ")");

        db.execSQL("create table if not exists route_memo_t(" +
                "_id integer primary key autoincrement," +
                "display_order integer," +
                "type integer," +
                "route_index integer," +
                "parameter text," +
                "departure text," +
                "arrival text," +
                "via_list text," +
                "datetime_setting text," +
                "json_data text," +
                "register_time datetime," +
                "is_pin integer," +
                "route_index_offset integer" +
                ")");

        db.execSQL("create table if not exists timetable_memo_t(" +
                "_id integer primary key autoincrement," +
                "display_order integer," +
                "node_id text," +
                "link_id text," +
                "direction text," +
                "station_name text," +
                "station_name_ruby text," +
                "line_name text," +
                "line_color text," +
                "rail_type text," +
                "destination_name text," +
                "json_data text," +
                "filter_data text," +
                "register_time datetime," +
                "is_pin integer," +
                "app_version text" +
                ")");

        db.execSQL("create table if not exists timetable_history_t(" +
                "_id integer primary key autoincrement," +
                "display_order integer," +
                "node_id text," +
                "link_id text," +
                "direction text," +
                "station_name text," +
                "station_name_ruby text," +
                "line_name text," +
                "line_color text," +
                "rail_type text," +
                "destination_name text," +
                "register_time datetime" +
                ")");

        db.execSQL("create table if not exists timetable_widget_timetable_t(" +
                "widget_id integer," +
                "destination_name text," +
                "datetime text," +
                "train_type text," +
                "train_type_color text" +
                ")");

        db.execSQL("create table if not exists timetable_widget_setting_t(" +
                "widget_id integer primary key autoincrement," +
                "rail_id text," +
                "rail_name text," +
                "rail_color text," +
                "station_node text," +
                "station_name text," +
                "station_name_ruby text," +
                "destination_name text," +
                "up_down text," +
                "next_search_time integer," +
                "layout_id integer," +
                "flag_convert text" +
                ")");

        // These columns carry no declared type, so SQLite gives them no type affinity and stores
        // each value as supplied.
        db.execSQL("create table if not exists transfer_alarm_t(" +
                "station_name," +
                "line_name," +
                "json_data," +
                "time," +
                "sound_time," +
                "station_type," +
                "vib_time," +
                "notification_id," +
                "route_id," +
                "section_index," +
                "offset_seconds" +
                ")");

        db.execSQL("create table if not exists syvinex_t(" +
                "product_id text, "    +
                "version text, "         +
                "expire_date text, "     +
                "register_time text, "   +
                "update_time text, "     +
                "only_purchase_flg integer, " +
                "is_free_flg integer, "  +
                "is_premium_flg integer"  +
                ")");

        // Holds a single date column with no declared type.
        db.execSQL("create table if not exists one_walk_achieve_t(" +
                "date" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The is_pin columns are added only for an upgrade from exactly 1 to 11; other upgrades
        // from 1 skip this step.
        if (oldVersion == 1 && newVersion == 11) {
            db.execSQL("alter table route_memo_t add is_pin int not null default 0");
            db.execSQL("alter table timetable_memo_t add is_pin int not null default 0");
            db.execSQL("alter table station_history_t add is_pin int not null default 0");
        }
        // Files at 1 or 2 get syvinex_t already holding is_free_flg and is_premium_flg, which is
        // why the ALTERs adding those columns below start at version 3.
        if (oldVersion <= 2) {
            db.execSQL("create table if not exists syvinex_t(" +
                    "product_id text, "    +
                    "version text, "         +
                    "expire_date text, "     +
                    "register_time text, "   +
                    "update_time text, "     +
                    "only_purchase_flg integer, " +
                    "is_free_flg integer, "  +
                    "is_premium_flg integer"  +
                    ")");
        }
        // Only a file at version 3 lacks is_free_flg; its existing rows get 1.
        if (oldVersion == 3) {
            db.execSQL("alter table syvinex_t add is_free_flg int not null default 1");
        }
        if (oldVersion <= 4) {
            db.execSQL("create table if not exists one_walk_achieve_t(" +
                    "date" +
                    ")");
        }
        // Only an upgrade from version 6 drops daily_timetable_t.
        if (oldVersion == 6) {
            db.execSQL("drop table daily_timetable_t;");
        }
        // Adds app_version and fills it for each bookmark from the appliVersion field of its
        // stored JSON, then clears json_data in every row. The copy must run before that clearing
        // UPDATE.
        if (oldVersion <= 7) {
            db.execSQL("alter table timetable_memo_t add app_version varchar(20)");
            TimetableBookmarkDao bookmarkDao = new TimetableBookmarkDao(db);
            List<TimetableBookmarkModel> bookmarkList = bookmarkDao.getList();
            for (TimetableBookmarkModel model : bookmarkList) {

                Gson gson = new Gson();
                TimetableResultModel result = gson.fromJson(model.jsonData, TimetableResultModel.class);
                // Gson yields null for null JSON text, so such a row is left with a null
                // app_version.
                if (result != null) {
                    model.appVersion = result.appliVersion;
                    bookmarkDao.update(model.key, model);
                }
            }
            db.execSQL("update timetable_memo_t set json_data = null");
        }
        // For a file at version 5, the app_version, route_index_offset, is_premium_flg and
        // offset_seconds steps run, and all earlier steps are skipped; existing routes get offset
        // 0 here.
        if (oldVersion <= 8) {
            db.execSQL("alter table route_memo_t add route_index_offset int not null default 0");
        }
        // syvinex_t may already hold is_premium_flg, so it is checked first. A failed ALTER is
        // recorded and not rethrown, so the remaining steps still run.
        if(3 <= oldVersion && oldVersion <= 9){
            SyviNexResourceDao dao = new SyviNexResourceDao(db);
            // Example: oldVersion 5 and newVersion 11 give DB_VERSION11oldVersion5newVersion11.
            String description = "DB_VERSION" + DB_VERSION + "oldVersion" + oldVersion + "newVersion" + newVersion;
            if(!dao.existsPremiumFlagInTable()) {
                try {
                    db.execSQL("alter table syvinex_t add is_premium_flg int not null default 0");
                }catch (SQLiteException e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().log(description);
                }
            } else {
                // When the column already exists, only the version description is logged.
                FirebaseCrashlytics.getInstance().log(description);
            }

        }
        if(oldVersion <= 10) {
            // The description is logged before the ALTER, so it comes ahead of any exception
            // recorded below.
            String description = "DB_VERSION" + DB_VERSION + "oldVersion" + oldVersion + "newVersion" + newVersion;
            FirebaseCrashlytics.getInstance().log(description);
            try {
                // Existing alarms get offset_seconds 32400. A failing ALTER is recorded and
                // swallowed, so onUpgrade returns normally and the new version is stored.
                db.execSQL("alter table transfer_alarm_t add offset_seconds int not null default 32400");
            } catch (SQLiteException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
