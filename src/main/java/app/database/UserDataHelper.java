/*
 * Opens userdata.db at schema version 11 and keeps its tables in step with that version. onCreate
 * builds every table in its final shape. onUpgrade is a chain of independent version checks, so an
 * older file runs every step whose condition its old version meets, in the order written. For
 * example, an old version of 7 gains app_version on timetable_memo_t with json_data cleared, then
 * route_index_offset on route_memo_t, then the is_premium_flg check on syvinex_t.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public final class UserDataHelper extends SQLiteOpenHelper
{
    public UserDataHelper(Context context)
    {
        super(context, "userdata.db", null, 11);
    }

    @Override
    public final void onCreate(SQLiteDatabase db)
    {
        // Each create uses "if not exists", so running these statements against a file that
        // already holds the tables leaves the existing tables as they are.
        db.execSQL("create table if not exists station_history_t(nodeid text, nodename text, lon text, lat text, registertime text, is_pin integer)");
        db.execSQL("create table if not exists route_memo_t(_id integer primary key autoincrement,display_order integer,type integer,route_index integer,parameter text,departure text,arrival text,via_list text,datetime_setting text,json_data text,register_time datetime,is_pin integer,route_index_offset integer)");
        db.execSQL("create table if not exists timetable_memo_t(_id integer primary key autoincrement,display_order integer,node_id text,link_id text,direction text,station_name text,station_name_ruby text,line_name text,line_color text,rail_type text,destination_name text,json_data text,filter_data text,register_time datetime,is_pin integer,app_version text)");
        db.execSQL("create table if not exists timetable_history_t(_id integer primary key autoincrement,display_order integer,node_id text,link_id text,direction text,station_name text,station_name_ruby text,line_name text,line_color text,rail_type text,destination_name text,register_time datetime)");
        db.execSQL("create table if not exists timetable_widget_timetable_t(widget_id integer,destination_name text,datetime text,train_type text,train_type_color text)");
        db.execSQL("create table if not exists timetable_widget_setting_t(widget_id integer primary key autoincrement,rail_id text,rail_name text,rail_color text,station_node text,station_name text,station_name_ruby text,destination_name text,up_down text,next_search_time integer,layout_id integer,flag_convert text)");
        db.execSQL("create table if not exists syvinex_t(product_id text, version text, expire_date text, register_time text, update_time text, only_purchase_flg integer, is_free_flg integer, is_premium_flg integer)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // This step runs only for the exact pair 1 to 11; the default of 0 fills is_pin in rows
        // that already exist.
        if (oldVersion == 1 && newVersion == 11) {
            db.execSQL("alter table route_memo_t add is_pin int not null default 0");
            db.execSQL("alter table timetable_memo_t add is_pin int not null default 0");
            db.execSQL("alter table station_history_t add is_pin int not null default 0");
        }

        if (oldVersion <= 2) {
            // The table created here already has is_free_flg and is_premium_flg, and the later
            // steps that add those columns do not run for old versions 1 and 2.
            db.execSQL("create table if not exists syvinex_t(product_id text, version text, expire_date text, register_time text, update_time text, only_purchase_flg integer, is_free_flg integer, is_premium_flg integer)");
        }

        if (oldVersion == 3) {
            db.execSQL("alter table syvinex_t add is_free_flg int not null default 1");
        }

        if (oldVersion == 6) {
            db.execSQL("drop table daily_timetable_t;");
        }

        if (oldVersion <= 7) {
            db.execSQL("alter table timetable_memo_t add app_version varchar(20)");
            // Clears json_data in every timetable memo row, so no memo keeps stored JSON after
            // this upgrade.
            db.execSQL("update timetable_memo_t set json_data = null");
        }

        if (oldVersion <= 8) {
            db.execSQL("alter table route_memo_t add route_index_offset int not null default 0");
        }

        if (3 <= oldVersion && oldVersion <= 9) {
            boolean hasPremiumFlag = false;

            try {
                boolean found;
                // A LIMIT 0 query returns no rows but still exposes the table's column names, and
                // getColumnIndex gives -1 when is_premium_flg is absent.
                try (Cursor cursor = db.rawQuery("SELECT * FROM syvinex_t LIMIT 0", null)) {
                    found = cursor.getColumnIndex("is_premium_flg") != -1;
                }
                hasPremiumFlag = found;
            } catch (Exception e) {
                // treated as a missing column
            }

            if (!hasPremiumFlag) {
                try {
                    // The alter runs only when the probe did not find the column, and a failure
                    // here is swallowed so the remaining upgrade work still finishes.
                    db.execSQL("alter table syvinex_t add is_premium_flg int not null default 0");
                } catch (SQLiteException e) {
                    // column may already exist
                }
            }
        }
    }
}
