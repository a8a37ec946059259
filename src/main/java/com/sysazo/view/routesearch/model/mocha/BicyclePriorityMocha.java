/*
 * Lists bicycle route priorities, each with its Mocha key, a label resource and a route method
 * code, and maps a Mocha key back to a constant, with TOTAL_DISTANCE as the fallback.
 */
package com.sysazo.view.routesearch.model.mocha;

import com.sysazo.local.sysazo.R;

import java.io.Serializable;

/**
 * 自転車経路の優先条件
 */
public enum BicyclePriorityMocha implements Serializable {
    /**
     * The third argument is returned unchanged by getRouteMethod; the first must be unique among
     * the constants, because get returns the first constant whose key matches.
     */
    RECOMMEND(           "recommend"          ,  R.string.cycle_priority_recommend           ,  "209" ),
    TOTAL_DISTANCE(      "total_distance"     ,  R.string.cycle_priority_total_distance      ,  "208" ),
    LOW_PITCHED(         "low_pitched"        ,  R.string.cycle_priority_low_pitched         ,  "192" ),
    HIGH_PITCHED(        "high_pitched"       ,  R.string.cycle_priority_high_pitched        ,  "195" ),
    MAIN_STREET(         "main_street"        ,  R.string.cycle_priority_main_street         ,  "193" ),
    BACK_STREET(         "back_street"        ,  R.string.cycle_priority_back_street         ,  "194" ),
    CYCLING_ROAD(        "cycling_road"       ,  R.string.cycle_priority_cycling_road        ,  "210" );

    private String mMochaValue; // Mocha側のID
    private int mResId;
    private String mRouteMethod;

    BicyclePriorityMocha(final String mMochaValue, final int resId, final String routeMethod) {
        this.mMochaValue = mMochaValue;
        this.mResId = resId;
        this.mRouteMethod = routeMethod;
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
     * Calls equals on each constant's key, so a null value matches nothing and, like any unknown
     * key, ends at the fallback.
     */
    public static BicyclePriorityMocha get(final String value) {
        for (BicyclePriorityMocha centerId : BicyclePriorityMocha.values()) {
            if (centerId.getMochaValue().equals(value)) {
                return centerId;
            }
        }
        // 存在しない場合は距離指定にしておく
        return TOTAL_DISTANCE;
    }
}
