/*
 * Enumerates the route search modes and ties each one to the key used with Mocha, the id of its
 * radio button or switch, a button label resource and a comparison tab title resource. get turns a
 * Mocha value back into a constant and falls back to TOTAL when nothing matches.
 */
package com.sysazo.view.routesearch.model;

import android.text.TextUtils;

import com.sysazo.local.sysazo.R;

/**
 * 乗換案内の種類を表すenum。
 */
public enum TransferMethod {

    /**
     * 電車の乗換。
     */
    TRANSFER("transfer", R.id.condition_radio_train, -1, -1),

    /**
     * 総合。
     */
    TOTAL("total", R.id.condition_radio_total, R.string.tb_route_mode_total, R.string.route_result_detail_route_comparison_tab_title_total),

    /**
     * 車のみ。
     */
    CAR("car", R.id.condition_radio_car, R.string.tb_route_mode_car, R.string.route_result_detail_route_comparison_tab_title_car),

    /**
     * 徒歩のみ。
     */
    WALK("walk", R.id.condition_radio_walk, R.string.tb_route_mode_walk, R.string.route_result_detail_route_comparison_tab_title_walk),

    /**
     * 自転車のみ。
     */
    BICYCLE("bicycle", R.id.condition_radio_cycle, R.string.tb_route_mode_bicycle, R.string.route_result_detail_route_comparison_tab_title_bicycle),

    /**
     * バスのみ。
     */
    BUS("bus", R.id.condition_radio_bus, R.string.tb_route_mode_bus, R.string.route_result_detail_route_comparison_tab_title_bus),

    /**
     * 総合2（複数移動手段比較）。
     */
    EACH_METHOD("eachMethod", R.id.condition_switch_route_comparison, R.string.tb_route_mode_route_comparison, -1);

    /** Mocha取得用の値。 */
    public final String mValue;
    /** ラジオボタンのid。 */
    public final int mRadioResourceID;
    /** ボタンのテキスト。 */
    public final int mLabelResourceId;
    /** 詳細ルートのタブのテキスト。 */
    public final int mTabTitleResourceId;

    /**
     * A label or tab title argument of -1 marks a mode with no such text, as for TRANSFER and for
     * the tab of EACH_METHOD, so callers must check for -1 before passing the field to a resource
     * lookup.
     */
    TransferMethod(String value, int radioResourceID, int labelResourceId, int tabTitleResourceId) {
        this.mValue = value;
        this.mRadioResourceID = radioResourceID;
        this.mLabelResourceId = labelResourceId;
        this.mTabTitleResourceId = tabTitleResourceId;
    }

    /**
     * Scans the constants with TextUtils.equals, which also accepts null; no constant has a null
     * value, so a null or unknown string such as "train" returns TOTAL.
     */
    public static TransferMethod get(String value) {
        for (TransferMethod transfer : TransferMethod.values()) {
            if (TextUtils.equals(transfer.mValue, value)) {
                return transfer;
            }
        }
        return TOTAL;
    }
}
