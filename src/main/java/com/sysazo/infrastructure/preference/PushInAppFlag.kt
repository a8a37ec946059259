/*
 * Holds one persisted boolean per screen in the preference file named by
 * PreferenceKey.PUSH_IN_APP, each starting as false. Every property reads and writes its own key
 * through Kotpref's booleanPref delegate, so the flags are independent and keep their values
 * across restarts. Callers set and read them directly on this singleton, and nothing here resets
 * them.
 */
package com.sysazo.infrastructure.preference

import com.chibatching.kotpref.KotprefModel

/**
 * InApp表示に関するフラグ。
 */
object PushInAppFlag : KotprefModel() {
    /**
     * Selects the preference file, so changing this value would make every flag below read its
     * default false instead of the stored value.
     */
    override val kotprefName: String = PreferenceKey.PUSH_IN_APP.value

    // トータルナビトップ画面
    var showTotalnaviTopPush by booleanPref(
        default = false,
        key = "show_totalnavi_top_push"
    )

    // トータルナビ結果画面
    var showTotalnaviDetailPush by booleanPref(
        default = false,
        key = "show_totalnavi_detail_push"
    )

    // 乗換え検索トップ画面
    var showTransferTopPush by booleanPref(
        default = false,
        key = "show_transfer_top_push"
    )

    // 乗換え案内結果画面
    var showTransferDetailPush by booleanPref(
        default = false,
        key = "show_transfer_detail_push"
    )

    // ドレスストア画面
    var showDressStorePush by booleanPref(
        default = false,
        key = "show_dress_store_push"
    )

    // 路線図トップ画面
    var showSelvonexTopPush by booleanPref(
        default = false,
        key = "show_selvonex_top_push"
    )

    // 路線図画面
    var showSelvonexPush by booleanPref(
        default = false,
        key = "show_selvonex_push"
    )

    // Daily トップ画面
    var showDailyTopPush by booleanPref(
        default = false,
        key = "show_daily_top_push"
    )

    // Daily 電車出発画面
    var showDailyDeparturePush by booleanPref(
        default = false,
        key = "show_daily_departure_push"
    )

    // Daily 電車到着画面
    var showDailyArrivalPush by booleanPref(
        default = false,
        key = "show_daily_arrival_push"
    )

    // 時刻表詳細画面
    var showTimetableDetailPush by booleanPref(
        default = false,
        key = "show_timetable_detail_push"
    )
}
