/*
 * Serializable set of string-valued search options covering transport modes, ordering, walking and
 * cycling speed, fare display, delay information and car routing. It has no logic, and every field
 * starts null except disp_fare, which starts as "ticket", and realtime_delay, which starts as
 * "none". Code that reads it must therefore handle null for nearly every option.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LegacySearchConditionParameter implements Serializable {

    public String airplane = null;             // 飛行機
    public String shinkansen = null;           // 新幹線
    public String pay_express = null;          // 有料特急
    public String local_bus = null;            // コミュニティバス
    public String express_bus = null;          // 高速・空港バス
    public String ferry = null;                // フェリー
    public String order = null;                // 並び順
    public String walk_speed = null;           // 徒歩速度
    /**
     * The "ticket" default is the same as dispFare's default in LegacyUserConditionMocha, so both
     * objects agree on fare display when neither is set.
     */
    public String disp_fare = "ticket";        // 運賃表示
    public String realtime_delay = "none";     // 運行情報
    public String special_pass = null;
    public String special_pass_fare = null;
    public String walk_route = null;           // 徒歩ルート
    public String tollroad = null;             // 有料道路
    public String vics = null;                 // VICS
    public String smart_ic = null;             // スマートIC
    public String car_ferry_route = null;      // フェリーを使う
    public String car = null;                  // 車
    public String walk = null;
    public String taxi = null;
    public String bicycle = null;
    public String bicycle_speed = null;
    public String share_cycle = null;
}
