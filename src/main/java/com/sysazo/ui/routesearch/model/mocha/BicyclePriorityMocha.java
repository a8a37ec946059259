/*
 * Maps each bicycle route preference between three forms: the bicycle_priority value of the route
 * API, a string resource for its label, and a route-method code. get turns an API value back into
 * a constant, and the getters return the other two forms.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.local.sysazo.R;

import java.io.Serializable;

/**
 * 経路の自転車の設定
 */
public enum BicyclePriorityMocha implements Serializable {

    /**
     * The API values and the route-method codes are each distinct across the seven constants, so a
     * lookup by either one finds at most one constant.
     */
    RECOMMEND("recommend", R.string.cycle_priority_recommend, "209"),
    TOTAL_DISTANCE("total_distance", R.string.cycle_priority_total_distance, "208"),
    LOW_PITCHED("low_pitched", R.string.cycle_priority_low_pitched, "192"),
    HIGH_PITCHED("high_pitched", R.string.cycle_priority_high_pitched, "195"),
    MAIN_STREET("main_street", R.string.cycle_priority_main_street, "193"),
    BACK_STREET("back_street", R.string.cycle_priority_back_street, "194"),
    CYCLING_ROAD("cycling_road", R.string.cycle_priority_cycling_road, "210");
    private String mMochaValue;
    private int mResId;
    private String mRouteMethod;

    /**
     * コンストラクタ
     *
     * @param mochaValue 経路APIのbicycle_priority
     * @param resId R.string.cycle_priority_***
     * @param routeMethod 経路検索手段の値
     */
    BicyclePriorityMocha(String mochaValue, int resId, String routeMethod) {
        mMochaValue = mochaValue;
        mResId = resId;
        mRouteMethod = routeMethod;
    }

    public String getMochaValue() {
        return mMochaValue;
    }

    public int getResId() {
        return mResId;
    }

    public String getRouteMethod() {
        return mRouteMethod;
    }

    /**
     * mochaの変数からデータを検索
     *
     * @param mochaValue mochaから送られてきた経路時の自転車設定 ex.recommend
     * @return 経路時の自転車設定
     */
    public static BicyclePriorityMocha get(String mochaValue) {
        // Walks the constants in declaration order and returns the first one whose API value
        // matches.
        for (BicyclePriorityMocha b : values()) {
            // equals is called on the constant's own value, so a null mochaValue fails to match
            // instead of throwing.
            if (b.getMochaValue().equals(mochaValue)) {
                return b;
            }
        }

        // Unknown or null input falls back to TOTAL_DISTANCE. For example, "fastest" returns
        // TOTAL_DISTANCE, whose route method is "208".
        return TOTAL_DISTANCE;
    }
}
