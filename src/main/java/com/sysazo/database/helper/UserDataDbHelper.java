/*
 * Creates and migrates userdata.db, which holds nine tables for station history, route and
 * timetable memos, timetable history, widget data, transfer alarms, dress-up items and achievement
 * dates. onCreate builds all nine at the current schema using create if not exists. onUpgrade runs
 * four separate switch statements on oldVersion in turn, so one upgrade can pass through several
 * of them. The create if not exists steps make creating a table that is already there harmless.
 */
package com.sysazo.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * データ保持用SQLiteOpenHelper。
 */
public class UserDataDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "userdata.db";
    /**
     * Raising this number sends existing databases through onUpgrade, where each step is chosen by
     * oldVersion alone.
     */
    private static final int DB_VERSION = 5;

    public UserDataDbHelper(Context context) {
        super(context, DB_NAME, null , DB_VERSION );
    }

    /**
     * Here is_pin is declared as plain integer, without the not null default 0 that the upgrade
     * path adds. The columns of transfer_alarm_t and one_walk_achieve_t have no declared type,
     * which SQLite accepts.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 駅履歴のテーブル作成.
        db.execSQL("create table if not exists station_history_t(nodeid text, nodename text, lon text, lat text, registertime text, is_pin integer)");

        // 経路メモのテーブル作成.
        db.execSQL("create table if not exists route_memo_t(_id integer primary key autoincrement,display_order integer,type integer,route_index integer,parameter text,departure text,arrival text,via_list text,datetime_setting text,json_data text,register_time datetime,is_pin integer)");

        // 時刻表メモのテーブル作成.
        db.execSQL("create table if not exists timetable_memo_t(_id integer primary key autoincrement,display_order integer,node_id text,link_id text,direction text,station_name text,station_name_ruby text,line_name text,line_color text,rail_type text,destination_name text,json_data text,filter_data text,register_time datetime,is_pin integer)");

        // 時刻表履歴のテーブル作成.
        db.execSQL("create table if not exists timetable_history_t(_id integer primary key autoincrement,display_order integer,node_id text,link_id text,direction text,station_name text,station_name_ruby text,line_name text,line_color text,rail_type text,destination_name text,register_time datetime)");

        // 時刻表ウィジェットの時刻表のテーブル作成.
        db.execSQL("create table if not exists timetable_widget_timetable_t(widget_id integer,destination_name text,datetime text,train_type text,train_type_color text)");

        // 時刻表ウィジェットの設定のテーブル作成.
        db.execSQL("create table if not exists timetable_widget_setting_t(widget_id integer primary key autoincrement,rail_id text,rail_name text,rail_color text,station_node text,station_name text,station_name_ruby text,destination_name text,up_down text,next_search_time integer,layout_id integer,flag_convert text)");

        // 乗換アラームのテーブル作成.
        db.execSQL("create table if not exists transfer_alarm_t(station_name,line_name,json_data,time,sound_time,station_type,vib_time,notification_id,route_id,section_index)");

        // デコレーションのテーブル作成.
        db.execSQL("create table if not exists syvinex_t(product_id text, version text, expire_date text, register_time text, update_time text, only_purchase_flg integer, is_free_flg integer)");

        // 今日の一歩アチーブメントの利用状況情報テーブル作成.
        db.execSQL("create table if not exists one_walk_achieve_t(date)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
        case 1:
            // With DB_VERSION at 5, this holds on every upgrade from version 1; existing rows get
            // is_pin 0.
            if (newVersion == 5) {// テーブルに is_pin カラムを追加.
                db.execSQL("alter table route_memo_t add is_pin int not null default 0");
                db.execSQL("alter table timetable_memo_t add is_pin int not null default 0");
                db.execSQL("alter table station_history_t add is_pin int not null default 0");
            }
            break;
        }

        // Trace from version 1: is_pin is added to three tables above, syvinex_t is created here,
        // the version 3 step is skipped, and the last switch creates one_walk_achieve_t.
        switch (oldVersion) {
        case 1:
        // Versions 1 and 2 get syvinex_t created with is_free_flg already included.
        case 2:
            // 着せかえデータ用DBを追加.
            db.execSQL("create table if not exists syvinex_t(product_id text, version text, expire_date text, register_time text, update_time text, only_purchase_flg integer, is_free_flg integer)");
            break;
        }

        switch (oldVersion) {
        // Version 3 databases have syvinex_t without is_free_flg. Existing rows get 1.
        case 3:
            // 着せかえDBに無料フラグを追加する
            db.execSQL("alter table syvinex_t add is_free_flg int not null default 1");
            break;
        }

        // Every version from 1 to 4 reaches this step, so one_walk_achieve_t exists after any
        // upgrade.
        switch (oldVersion) {
        case 1:
        case 2:
        case 3:
        case 4:
            // 今日の一歩アチーブメントの利用状況情報テーブルを追加.
            db.execSQL("create table if not exists one_walk_achieve_t(date)");
            break;
        }
    }

}
