/*
 * Lists car route priorities, each with its Mocha key, a label resource and the g_2 value returned
 * by getSearchPriority. get maps a Mocha id plus a flag to a constant. It also resolves the key
 * shared by two constants, a few ids that no constant carries, and null.
 */
package com.sysazo.view.routesearch.model.mocha;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.sysazo.components.routesearch.search.g_2;
import com.sysazo.local.sysazo.R;

/**
 * 車経路の優先条件
 */
public enum CarPriorityMocha {
    /**
     * FREE_DISTANCE and DISTANCE_STRONG have the same key and label, so the key alone cannot
     * choose between them; get picks one by its isDistanceStrong flag.
     */
    RECOMMEND(        "car_recommend",   R.string.car_priority_recommend, g_2.DEFAULT          ),
    TOLLROAD(         "highway_strong",  R.string.car_priority_tollroad,  g_2.EXPRESS          ),
    GENERAL(          "free_only",       R.string.car_priority_general,   g_2.FREE             ),
    FREE_DISTANCE(    "total_distance",  R.string.car_priority_distance,  g_2.FREE_DISTANCE    ),
    DISTANCE_STRONG(  "total_distance",  R.string.car_priority_distance,  g_2.DISTANCE_STRONG ),
    ;

    public final static String MOCHA_VALUE_DISTANCE = "total_distance";
    public final String           mMochaValue; // Mocha側のID
    @StringRes
    private final int             mResId;
    private final g_2 mSearchPriority;

    CarPriorityMocha(final String mochaValue, final int resId, final g_2 searchPriority) {
        this.mMochaValue = mochaValue;
        this.mResId = resId;
        this.mSearchPriority = searchPriority;
    }

    public int getResId() {
        return mResId;
    }

    public g_2 getSearchPriority() {
        return mSearchPriority;
    }

    /**
     * Mochaから受け取ったIDに応じて経路条件を返します。
     *
     * @param id Mochaから受け取ったID
     * @param isDistanceStrong 距離優先 High DISTANCE_STRONGを返す
     * @return 経路条件
     */
    public static CarPriorityMocha get(final String id, final boolean isDistanceStrong) {
        for (CarPriorityMocha priority : CarPriorityMocha.values()) {
            if (TextUtils.equals(priority.mMochaValue, id)) {
                // Without this check the loop would always return FREE_DISTANCE, the first of the
                // two constants with this key.
                if (TextUtils.equals(MOCHA_VALUE_DISTANCE, id)) {
                    // 距離優先の場合はisDistanceStrongが有効か無効かで無料明示条件が異なる
                    return isDistanceStrong ? DISTANCE_STRONG : FREE_DISTANCE;
                }
                return priority;
            }
        }

        // Needed because a switch on a null String throws NullPointerException.
        if (id == null) {
            return GENERAL;
        }
        // Handles ids that no constant carries: "distance" behaves like "total_distance",
        // "highway" gives TOLLROAD, and "general" or any other id gives GENERAL; for example
        // ("distance", true) returns DISTANCE_STRONG.
        switch (id) {
            // 距離優先の場合
            case "distance":
                return isDistanceStrong ? DISTANCE_STRONG : FREE_DISTANCE;

            // 高速優先の場合
            case "highway":
                return TOLLROAD;

            case "general":
                return GENERAL;

            default:
                return GENERAL;
        }
    }
}
